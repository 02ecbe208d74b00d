/*
 * Lays out, as Apollo compiled selections, the Venmo deposit mutation's result. It has one root
 * field taking the params variable and selects __typename and a success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.BraintreeVenmoDepositOutput
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString

public object BraintreeVenmoDepositMutationSelections {
  private val __braintree_venmo_deposit: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Neither this field's type nor success carries notNull, so a null can arrive at both levels,
   * unlike the matchup mutations where both are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "braintree_venmo_deposit",
        type = BraintreeVenmoDepositOutput.type
      ).arguments(listOf(
        CompiledArgument.Builder("params", CompiledVariable("params")).build()
      )).selections(__braintree_venmo_deposit).build()
  )
}
