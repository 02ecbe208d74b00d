/*
 * Maps the social_invite_types_enum enum to and from a single JSON string: fromJson reads the
 * string and resolves it through the enum's safeValueOf, while toJson writes the enum's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.social_invite_types_enum

object social_invite_types_enum_ResponseAdapter : Adapter<social_invite_types_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): social_invite_types_enum {
    // The !! makes a JSON null throw here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return social_invite_types_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: social_invite_types_enum
  ) {
    writer.value(value.rawValue)
  }
}
