/*
 * Serializes a row of player stats for an insert, for sending only. Every field is optional, and a
 * field is written only when it is Optional.Present. Text fields go through NullableStringAdapter.
 * id, player_id and value go through NullableAnyAdapter, which writes whatever runtime value they
 * hold. The caller supplies the enclosing object braces.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Sports_player_stats_insert_input

public object Sports_player_stats_insert_input_InputAdapter : Adapter<Sports_player_stats_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sports_player_stats_insert_input {
    // Insert inputs are sent, never read, so decoding throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_player_stats_insert_input,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // Present(null) writes "id": null, while Absent omits the key. These two cases can mean
      // different things to the receiving server.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      // For example, Present("x") writes "metric_id":"x", and Absent writes nothing for this
      // field.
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
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sport_id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // value goes through NullableAnyAdapter, so its JSON form depends on the runtime type of the
      // object it holds.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.value)
    }
  }
}
