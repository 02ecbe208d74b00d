/*
 * Lays out, as Apollo compiled selections, the mutation that requests a payment client token.
 * Under the root field it selects __typename and a non-null client_token string.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.ClientTokenOutput
import com.vellazo.type.GraphQLString

public object BraintreeGenerateClientTokenMutationSelections {
  private val __braintree_generate_client_token: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "client_token",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The root type carries no notNull, so the whole object may come back null. When the object is
   * present, client_token inside it cannot be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "braintree_generate_client_token",
        type = ClientTokenOutput.type
      ).arguments(listOf(
        CompiledArgument.Builder("params", CompiledVariable("params")).build()
      )).selections(__braintree_generate_client_token).build()
  )
}
