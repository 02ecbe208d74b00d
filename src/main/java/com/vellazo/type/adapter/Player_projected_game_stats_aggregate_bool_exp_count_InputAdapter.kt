/*
 * Writes the count condition of an aggregate filter over player_projected_game_stats as the
 * name/value pairs of one JSON object opened by the caller. arguments, distinct and filter are
 * written only when they are Present, and predicate is always written last. Reading always throws,
 * since the type only appears in requests.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Player_projected_game_stats_aggregate_bool_exp_count

public object Player_projected_game_stats_aggregate_bool_exp_count_InputAdapter :
    Adapter<Player_projected_game_stats_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_projected_game_stats_aggregate_bool_exp_count =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_projected_game_stats_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // Unlike update_columns in the on-conflict inputs, this list has a nullable() step, so
      // Present(null) writes an explicit null instead of an array.
      player_projected_game_stats_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Player_projected_game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is not Optional and its adapter has no nullable() step, so every value must carry
    // a non-null int comparison, which is written as a nested object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
