/*
 * Writes a Team_sport_metrics_arr_rel_insert_input as request JSON. It always writes a "data"
 * array of metric insert records, and adds an "on_conflict" object only when one is set. Reading
 * throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Team_sport_metrics_arr_rel_insert_input
import com.vellazo.type.Team_sport_metrics_insert_input
import com.vellazo.type.Team_sport_metrics_on_conflict

object Team_sport_metrics_arr_rel_insert_input_InputAdapter : Adapter<Team_sport_metrics_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_sport_metrics_arr_rel_insert_input {
    // Input types are never decoded.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_sport_metrics_arr_rel_insert_input
  ) {
    writer.name("data")
    // An empty list writes "data":[], and obj() wraps each element in braces.
    Team_sport_metrics_insert_input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.`data`)
    // Only Optional.Present writes the key. No nullable() sits in this chain, so the present value
    // goes straight to the object adapter.
    if (value.on_conflict is Optional.Present) {
      writer.name("on_conflict")
      Team_sport_metrics_on_conflict_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
