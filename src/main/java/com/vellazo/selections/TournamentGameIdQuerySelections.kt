/*
 * Describes a query that reads only pool_tournament_details.game_id for the matchup whose key is
 * the id variable. The nesting runs from __root to __matchup_by_pk to __pool_tournament_details.
 * The lists are declared in reverse so each one is initialized before it is referenced.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.Matchup_pool_tournament_details

public object TournamentGameIdQuerySelections {
  private val __pool_tournament_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game_id", 
      type = GraphQLString.type
    ).build()
  )

  private val __matchup_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pool_tournament_details", 
      type = Matchup_pool_tournament_details.type
    ).selections(
      selections = TournamentGameIdQuerySelections.__pool_tournament_details
    ).build()
  )

  /**
   * matchup_by_pk, pool_tournament_details and game_id are all nullable. Null can therefore appear
   * at any of the three levels, for example on a matchup that exists but has no pool tournament
   * details.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup_by_pk", 
      type = Matchup.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = TournamentGameIdQuerySelections.__matchup_by_pk
    ).build()
  )
}
