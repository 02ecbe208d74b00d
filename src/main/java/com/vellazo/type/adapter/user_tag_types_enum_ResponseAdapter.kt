/*
 * Converts user_tag_types_enum to and from a JSON string; the singleton holds no state.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.user_tag_types_enum

object user_tag_types_enum_ResponseAdapter : Adapter<user_tag_types_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): user_tag_types_enum {
    // Null input throws at !!, and any other string is passed to safeValueOf as is.
    val rawValue = reader.nextString()!!
    return user_tag_types_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: user_tag_types_enum
  ) {
    // Emits rawValue as one JSON value.
    writer.value(value.rawValue)
  }
}
