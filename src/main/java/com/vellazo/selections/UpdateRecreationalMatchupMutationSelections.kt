/*
 * Declares the response shape of a mutation with one root field,
 * update_matchup__recreational_game, which takes one argument and selects only a success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.UpdateMatchupRecreationalGameOutput

object UpdateRecreationalMatchupMutationSelections {
  private val __update_matchup__recreational_game: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument is named params but is bound to the operation variable input, so the operation
   * must declare input rather than params. The root result is declared non-null, and so is its
   * success flag.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_matchup__recreational_game",
      type = UpdateMatchupRecreationalGameOutput.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("input")
      ).build()
    )).selections(__update_matchup__recreational_game).build()
  )
}
