/*
 * Describes the search players query result: search_players is a nullable list of nullable players
 * objects, and each element's fields come from the shared player fragment selections.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.PlayerFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Players

object SearchPlayersQuerySelections {
  /**
   * __typename is read beside the fragment so that the fragment, guarded by the players type
   * condition, is applied only when an element's type is players.
   */
  private val __search_players: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "players",
      possibleTypes = listOf("players")
    ).selections(PlayerFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search_players",
      type = Players.type.list()
    ).selections(__search_players).build()
  )
}
