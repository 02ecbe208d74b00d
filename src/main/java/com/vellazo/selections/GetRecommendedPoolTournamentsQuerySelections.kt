/*
 * Compiled selections for the full recommended-pool-tournaments query. It uses the same root field
 * and params variable as the light query, but each matchup's fields come from
 * MatchupFragmentSelections instead of being listed inline. __typename is selected alongside the
 * fragment so the runtime can check the fragment's type condition against the returned object.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.MatchupFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.RecommendedPoolTournamentsRespRecordType

object GetRecommendedPoolTournamentsQuerySelections {
  /**
   * The inline fragment applies only when __typename is matchup, the single possible type listed.
   */
  private val __matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "matchup",
      possibleTypes = listOf("matchup")
    ).selections(MatchupFragmentSelections.__root)
        .build()
  )

  /**
   * Unlike the light query, only matchup and matchupId are selected here; canJoinTournament and
   * isUserPresent are not requested.
   */
  private val __get_recommended_pool_tournaments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup",
      type = Matchup.type
    ).selections(__matchup)
        .build(), 
    CompiledField.Builder(
      name = "matchupId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_recommended_pool_tournaments",
      type = RecommendedPoolTournamentsRespRecordType.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
        .selections(__get_recommended_pool_tournaments)
        .build()
  )
}
