/*
 * Builds the contest preload query's response: a nullable games_matchup_by_pk object with
 * __typename and the GamesMatchupFragmentSelections fields, applied through a fragment on type
 * games_matchup.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.GamesMatchupFragmentSelections
import com.vellazo.type.Games_matchup
import com.vellazo.type.GraphQLString

object PreloadIRLContestByIdQuerySelections {
  /**
   * Declared before __root, which nests it; the shape matches
   * IRLContestByIdSubscriptionSelections, so both paths produce the same contest fields.
   */
  private val __games_matchup_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "games_matchup",
      possibleTypes = listOf("games_matchup")
    ).selections(GamesMatchupFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "games_matchup_by_pk",
      type = Games_matchup.type
    ).selections(__games_matchup_by_pk).build()
  )
}
