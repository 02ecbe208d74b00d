/*
 * Serializes a Sport_intervals_insert_input value into the fields of a JSON object. It writes
 * display_name, interval and sport_id only when each is Optional.Present, and it refuses to read
 * because the type is input-only.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Sport_intervals_insert_input

object Sport_intervals_insert_input_InputAdapter : Adapter<Sport_intervals_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sport_intervals_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sport_intervals_insert_input
  ) {
    // A value with all three properties absent writes no keys, leaving the caller's enclosing
    // object empty: {}.
    if(value.display_name is Optional.Present) {
      writer.name("display_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.display_name)
    }
    if(value.interval is Optional.Present) {
      writer.name("interval")
      // interval goes through the nullable Int adapter, so Present(null) writes null and
      // Present(5) writes 5.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.interval)
    }
    if(value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sport_id)
    }
  }
}
