/*
 * Gives the cancel_games_matchup mutation's response: a nullable parent object that selects one
 * nullable boolean, success.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.Cancel_games_matchup
import com.vellazo.type.GraphQLBoolean

object GYPCancelMatchupMutationSelections {
  /**
   * Both levels are nullable, so a null success is a different result from false.
   */
  private val __cancel_games_matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cancel_games_matchup",
      type = Cancel_games_matchup.type
    ).selections(__cancel_games_matchup).build()
  )
}
