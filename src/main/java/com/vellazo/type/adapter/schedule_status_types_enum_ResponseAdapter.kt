/*
 * Serializes schedule_status_types_enum as a JSON string. When it parses, the string it reads is
 * resolved through safeValueOf.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.schedule_status_types_enum

object schedule_status_types_enum_ResponseAdapter : Adapter<schedule_status_types_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): schedule_status_types_enum {
    // Reads one string token; if the reader returns null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return schedule_status_types_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: schedule_status_types_enum
  ) {
    writer.value(value.rawValue)
  }
}
