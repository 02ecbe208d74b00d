/*
 * Encodes a Team_sport_metrics_insert_input into JSON fields. Its one field, "metric_id", is
 * written only when set, so an Absent value yields no keys at all. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Team_sport_metrics_insert_input

object Team_sport_metrics_insert_input_InputAdapter : Adapter<Team_sport_metrics_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_sport_metrics_insert_input {
    // Input types are write-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_sport_metrics_insert_input
  ) {
    // StringAdapter.present() unwraps the Optional and writes the string, so Present("m1") gives
    // "metric_id":"m1".
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.metric_id)
    }
  }
}
