/*
 * Writes an insert input for player_game_stats as the name/value pairs of one JSON object, while
 * the caller supplies the surrounding braces. Every field is optional and is written only when it
 * holds Optional.Present. Optional.Present(null) still writes an explicit null. Scalar columns go
 * through NullableAnyAdapter or NullableStringAdapter. history, metric and player nest further
 * insert inputs through their own adapters wrapped in obj(). Reading always throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Player_game_stats_insert_input

public object Player_game_stats_insert_input_InputAdapter : Adapter<Player_game_stats_insert_input>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_game_stats_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_game_stats_insert_input,
  ) {
    // Example: if only metric_id is Present("a") and value is Present(null), exactly two pairs are
    // written, metric_id and then value, with value written as null.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes the held value as a generic JSON value and does not use a custom
      // scalar registered in customScalarAdapters.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.history is Optional.Present) {
      writer.name("history")
      // obj() opens and closes a nested object around the nested adapter's pairs, and nullable()
      // turns Present(null) into JSON null.
      Player_game_stats_history_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.history)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metric is Optional.Present) {
      writer.name("metric")
      Contest_metrics_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.player is Optional.Present) {
      writer.name("player")
      Players_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player)
    }
    if (value.player_id is Optional.Present) {
      writer.name("player_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.player_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
