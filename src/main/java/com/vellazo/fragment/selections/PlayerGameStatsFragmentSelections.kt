/*
 * Selects a game stat row's metric_id, a non-null string, and its value, a nullable Jsonb.
 * PlayerFragmentSelections spreads this list under player_game_stats.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb

object PlayerGameStatsFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = Jsonb.type
    ).build()
  )
}
