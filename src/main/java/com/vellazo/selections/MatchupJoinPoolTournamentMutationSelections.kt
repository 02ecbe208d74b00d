/*
 * Describes a mutation that passes the whole $params variable as the params argument of
 * matchup_join_pool_tournament and reads back only the id of the response.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.JoinMatchupPoolTournamentResponse
import com.vellazo.type.Uuid

public object MatchupJoinPoolTournamentMutationSelections {
  private val matchupJoinPoolTournament: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Uuid.type.notNull()
      ).build()
  )

  /**
   * The response type is nullable, so a result may hold no object at all even though the id inside
   * one is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "matchup_join_pool_tournament",
          type = JoinMatchupPoolTournamentResponse.type
      ).arguments(listOf(
          CompiledArgument.Builder("params",
          CompiledVariable("params")).build()
      )).selections(matchupJoinPoolTournament).build()
  )
}
