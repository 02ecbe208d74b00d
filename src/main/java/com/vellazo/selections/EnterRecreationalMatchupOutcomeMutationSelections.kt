/*
 * Describes the enter_outcome_matchup__recreational_game mutation: a params argument from the
 * same-named variable, and a non-null result that carries only the non-null success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.EnterOutcomeMatchupRecreationalGameOutput
import com.vellazo.type.GraphQLBoolean

object EnterRecreationalMatchupOutcomeMutationSelections {
  private val __enter_outcome_matchup__recreational_game: List<CompiledSelection> =
      listOf(CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build())

  /**
   * Both the output object and success are marked non-null, so a response matching this shape
   * carries a boolean at this field rather than null at either level.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "enter_outcome_matchup__recreational_game",
    type = EnterOutcomeMatchupRecreationalGameOutput.type.notNull()
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "params",
              value = CompiledVariable("params")
          ).build()
      )).selections(__enter_outcome_matchup__recreational_game).build())
}
