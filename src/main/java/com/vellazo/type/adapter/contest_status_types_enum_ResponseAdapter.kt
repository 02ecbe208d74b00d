/*
 * Serializes contest_status_types_enum as a plain JSON string: fromJson looks the read string up
 * through safeValueOf, and toJson writes rawValue back.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.contest_status_types_enum

object contest_status_types_enum_ResponseAdapter : Adapter<contest_status_types_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): contest_status_types_enum {
    // The !! makes a null token fail with a NullPointerException rather than passing null on.
    val rawValue = reader.nextString()!!
    return contest_status_types_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: contest_status_types_enum
  ) {
    writer.value(value.rawValue)
  }
}
