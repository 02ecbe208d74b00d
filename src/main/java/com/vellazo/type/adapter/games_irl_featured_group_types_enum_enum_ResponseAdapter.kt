/*
 * Serializes games_irl_featured_group_types_enum_enum as a JSON string for Apollo. fromJson
 * resolves the read string with safeValueOf, and toJson writes the value's rawValue back out.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.games_irl_featured_group_types_enum_enum

object games_irl_featured_group_types_enum_enum_ResponseAdapter : Adapter<games_irl_featured_group_types_enum_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): games_irl_featured_group_types_enum_enum {
    // A JSON null fails here with a NullPointerException from the !!, so safeValueOf never sees
    // null.
    val rawValue = reader.nextString()!!
    return games_irl_featured_group_types_enum_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: games_irl_featured_group_types_enum_enum
  ) {
    writer.value(value.rawValue)
  }
}
