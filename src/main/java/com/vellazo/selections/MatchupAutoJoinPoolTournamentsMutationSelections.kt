/*
 * Describes the matchup_auto_join_pool_tournaments mutation, which takes a params variable and
 * reads back a list of per-tournament entries. Each entry carries a tournamentId and a disposition
 * string. Selections nest __root → __matchup_auto_join_pool_tournaments → __tournaments, and each
 * list is declared before its user because object properties initialise in order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.MatchupAutoJoinDisposition
import com.vellazo.type.MatchupAutoJoinPoolTournamentsResponse

public object MatchupAutoJoinPoolTournamentsMutationSelections {
  /**
   * Both fields are non-null strings, so every entry in the list carries a tournamentId and a
   * disposition.
   */
  private val __tournaments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournamentId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disposition",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The list and its items are both non-null, so the list can be empty but never contains null
   * entries. This holds only when the enclosing response is present.
   */
  private val __matchup_auto_join_pool_tournaments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournaments",
      type = MatchupAutoJoinDisposition.type.notNull().list().notNull()
    ).selections(__tournaments)
    .build()
  )

  /**
   * MatchupAutoJoinPoolTournamentsResponse is nullable, so the whole result can be null. The
   * params argument binds to the operation variable named params.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup_auto_join_pool_tournaments",
      type = MatchupAutoJoinPoolTournamentsResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()))
    .selections(__matchup_auto_join_pool_tournaments)
    .build()
  )
}
