/*
 * Reads and writes matchup_visibility_level_enum_enum as one JSON string. The text is resolved by
 * safeValueOf when parsing, and rawValue is written when serializing.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_visibility_level_enum_enum

object matchup_visibility_level_enum_enum_ResponseAdapter : Adapter<matchup_visibility_level_enum_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_visibility_level_enum_enum {
    // If nextString returns null, !! throws NullPointerException before safeValueOf can run.
    val rawValue = reader.nextString()!!
    return matchup_visibility_level_enum_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_visibility_level_enum_enum
  ) {
    // Emits rawValue as a single scalar, so no object or array surrounds it.
    writer.value(value.rawValue)
  }
}
