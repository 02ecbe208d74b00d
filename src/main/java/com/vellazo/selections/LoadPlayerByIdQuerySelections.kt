/*
 * Builds the player query's response: a nullable players_by_pk object carrying __typename and the
 * PlayerFragmentSelections fields through a fragment on type players.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.PlayerFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Players

object LoadPlayerByIdQuerySelections {
  /**
   * This subtree is the same as in PlayerByIdSubscriptionSelections, so the query and the
   * subscription return matching player shapes.
   */
  private val __players_by_pk: List<CompiledSelection> = listOf(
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
      name = "players_by_pk",
      type = Players.type
    ).selections(__players_by_pk).build()
  )
}
