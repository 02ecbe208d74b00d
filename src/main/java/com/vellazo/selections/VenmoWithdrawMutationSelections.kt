/*
 * Describes the venmo_withdraw mutation as Apollo compiled fields. A single params variable is
 * forwarded as its argument, and the reply selects __typename and a success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.VenmoWithdrawOutput

public object VenmoWithdrawMutationSelections {
  /**
   * success is a nullable Boolean, so a present reply object may still carry no outcome.
   */
  private val venmoWithdraw: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(name = "success", type = GraphQLBoolean.type).build()
  )

  /**
   * params is bound whole to one variable, so the fields inside it come from the caller's
   * variables and are not spelled out here. The venmo_withdraw result type is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "venmo_withdraw", 
      type = VenmoWithdrawOutput.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(name = "params", value = CompiledVariable("params")).build()
      )
    ).selections(
      selections = VenmoWithdrawMutationSelections.venmoWithdraw
    ).build()
  )
}
