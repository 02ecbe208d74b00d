/*
 * Describes the create_matchup__recreational_game mutation for the Apollo runtime, which returns
 * only the non-null matchup_id of the created matchup inside a non-null output object.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.CreateMatchupRecreationalGameOutput
import com.vellazo.type.GraphQLString

object CreateRecreationalMatchupMutationSelections {
  private val __create_matchup__recreational_game: List<CompiledSelection> =
      listOf(CompiledField.Builder("matchup_id", GraphQLString.type.notNull()).build())

  /**
   * The schema argument is named params but reads the operation variable input, so the two names
   * change independently: renaming the variable touches only the CompiledVariable string, not the
   * argument name.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "create_matchup__recreational_game",
    type = CreateMatchupRecreationalGameOutput.type.notNull()
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "params",
              value = CompiledVariable("input")
          ).build()
      )).selections(__create_matchup__recreational_game).build())
}
