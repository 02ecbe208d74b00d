/*
 * Turns a Schedules_arr_rel_insert_input into JSON fields holding a data array of
 * Schedules_insert_input rows and an optional on_conflict object. It supports writing only.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Schedules_arr_rel_insert_input
import com.vellazo.type.Schedules_insert_input
import com.vellazo.type.Schedules_on_conflict

object Schedules_arr_rel_insert_input_InputAdapter : Adapter<Schedules_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Schedules_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Schedules_arr_rel_insert_input
  ) {
    writer.name("data")
    // data is required, and list() writes every row as an array, so an empty list still writes [].
    Schedules_insert_input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.`data`)
    // Checking Present before writer.name keeps a key from being written with no value after it.
    if (value.on_conflict is Optional.Present) {
      writer.name("on_conflict")
      Schedules_on_conflict_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
