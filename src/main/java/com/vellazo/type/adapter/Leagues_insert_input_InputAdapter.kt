/*
 * Writes a Leagues_insert_input row for an insert as the body of a JSON object. Scalar columns go
 * through the library's nullable Boolean, String and Int adapters, and the schedules relation is
 * written as a nested object by Schedules_arr_rel_insert_input_InputAdapter. Each property is
 * checked separately, so only Present ones produce a key, and the keys come out in the fixed order
 * of the checks.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Leagues_insert_input

public object Leagues_insert_input_InputAdapter : Adapter<Leagues_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leagues_insert_input {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Leagues_insert_input
  ) {
    // Absent leaves the key out entirely, while Present(null) writes "active": null; for example,
    // active = Present(true) writes "active": true.
    if (value.active is Optional.Present) {
      writer.name("active")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.active as Optional.Present)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id as Optional.Present)
    }
    if (value.logo_url is Optional.Present) {
      writer.name("logo_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.logo_url as Optional.Present)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name as Optional.Present)
    }
    // priority is the only Int column here; NullableIntAdapter writes it as a JSON number.
    if (value.priority is Optional.Present) {
      writer.name("priority")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.priority as Optional.Present)
    }
    if (value.provider_id is Optional.Present) {
      writer.name("provider_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.provider_id as Optional.Present)
    }
    if (value.schedules is Optional.Present) {
      writer.name("schedules")
      // Unlike the scalar columns, schedules needs obj() so its nested fields are enclosed in
      // their own braces.
      Schedules_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedules as Optional.Present)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sport_id as Optional.Present)
    }
  }
}
