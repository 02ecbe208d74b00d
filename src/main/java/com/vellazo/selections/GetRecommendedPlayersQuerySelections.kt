/*
 * Describes the recommended-players query as Apollo compiled selections. The root field forwards
 * the params variable and returns a nullable list of nullable records. Each record pairs an
 * optional player object, whose fields come from the shared player fragment, with a required
 * integer ranking. Lists are declared innermost-first because object properties initialize in
 * source order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.fragment.selections.PlayerFragmentSelections
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Players
import com.vellazo.type.RecommendedPlayersRespRecordType

object GetRecommendedPlayersQuerySelections {
  /**
   * Requesting __typename lets the player's concrete type be checked against the fragment's
   * players type condition.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "players",
      possibleTypes = listOf("players")
    ).selections(PlayerFragmentSelections.__root).build()
  )

  /**
   * alteredRanking is declared non-null, while player may be null, so a record can carry a ranking
   * with no player object.
   */
  private val __get_recommended_players: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player",
      type = Players.type
    ).selections(__player).build(),
    CompiledField.Builder(
      name = "alteredRanking",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_recommended_players",
      type = CompiledListType(RecommendedPlayersRespRecordType.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()
      )).
    selections(__get_recommended_players).build())
}
