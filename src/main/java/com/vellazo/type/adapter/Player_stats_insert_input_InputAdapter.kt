/*
 * Serializes a Player_stats_insert_input row into GraphQL input fields, writing each field only
 * when its Optional is Present. Fields go out in a fixed order without the enclosing braces, which
 * the caller's obj() wrapper supplies. Untyped columns go through NullableAnyAdapter, text columns
 * through NullableStringAdapter, and metric nests a Contest_metrics_obj_rel_insert_input object.
 * Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Player_stats_insert_input

object Player_stats_insert_input_InputAdapter : Adapter<Player_stats_insert_input> {
  /**
   * Input types are never parsed from JSON, so this fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player_stats_insert_input { throw IllegalStateException("Input type used in output position") }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_stats_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter ignores customScalarAdapters and writes the held value generically;
      // Present(null) writes null, and Absent writes nothing.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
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
      // NullableStringAdapter writes a JSON string, or null for Present(null).
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.provider_player_id is Optional.Present) {
      writer.name("provider_player_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.provider_player_id)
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
