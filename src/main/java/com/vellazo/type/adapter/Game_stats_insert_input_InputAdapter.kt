/*
 * Serializes an insert row for game stats. Every property is optional and is written only when
 * Present, either as a raw scalar or, for metric, as a nested relation insert object.
 * Present(null) writes null and Absent writes no key, so the output holds only what the value
 * sets. Parsing throws.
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
import com.vellazo.type.Game_stats_insert_input

/**
 * @see [com.vellazo.type.Game_stats_insert_input]
 */
public object Game_stats_insert_input_InputAdapter : Adapter<Game_stats_insert_input> {
  /**
   * This is an input-only type, so reading one from a response fails straight away.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Game_stats_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Only field names and values are written here, so the enclosing object must be open before this
   * runs, as obj() arranges for callers.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Game_stats_insert_input,
  ) {
    if (value.application is Optional.Present) {
      writer.name("application")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.application)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // Timestamps, ids and the stat value go through the any-value adapter, so whatever object
      // the property holds is written as it is. For example, id = Present("abc") writes
      // "id":"abc".
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.metric is Optional.Present) {
      writer.name("metric")
      // metric nests a relation insert object inside its own braces instead of a scalar, and
      // Present(null) becomes null.
      Contest_metrics_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.metric_id)
    }
    if (value.player_id is Optional.Present) {
      writer.name("player_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.player_id)
    }
    if (value.schedule_id is Optional.Present) {
      writer.name("schedule_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.schedule_id)
    }
    if (value.team_id is Optional.Present) {
      writer.name("team_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.team_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.value)
    }
  }
}
