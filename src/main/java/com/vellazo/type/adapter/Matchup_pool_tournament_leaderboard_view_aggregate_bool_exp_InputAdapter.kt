/*
 * Serializes a Matchup_pool_tournament_leaderboard_view aggregate filter into request JSON, made
 * of three optional nested parts: bool_and, bool_or and count. Each Present part is written under
 * its own key by its own input adapter, inside its own object. Absent parts are omitted, so an
 * instance with everything Absent writes no keys at all. Reading it from JSON throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp

public object Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_InputAdapter :
    Adapter<Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp,
  ) {
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      // obj() supplies the braces around the nested expression, and nullable() lets Present(null)
      // come out as a JSON null for the key.
      Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
  }
}
