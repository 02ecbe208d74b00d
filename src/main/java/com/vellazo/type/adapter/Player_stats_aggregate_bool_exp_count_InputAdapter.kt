/*
 * Serializes a Player_stats_aggregate_bool_exp_count condition, writing arguments, distinct and
 * filter only when Present and always writing predicate last. predicate is the one required field
 * and goes through Int_comparison_exp_InputAdapter, while filter reuses the Player_stats_bool_exp
 * adapter. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Player_stats_aggregate_bool_exp_count

object Player_stats_aggregate_bool_exp_count_InputAdapter : Adapter<Player_stats_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player_stats_aggregate_bool_exp_count { throw IllegalStateException("Input type used in output position") }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_stats_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // arguments is a possibly null JSON array of player_stats_select_column values:
      // Present(null) writes null, and Present(emptyList()) writes [].
      player_stats_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Player_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate has neither nullable() nor present(), so it must hold a non-null value on every
    // call; it is written after the optional fields.
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
