/*
 * Reads and writes matchup_subtype_enum as one JSON string. Incoming text goes through
 * safeValueOf, and outgoing text is rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_subtype_enum

object matchup_subtype_enum_ResponseAdapter : Adapter<matchup_subtype_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_subtype_enum {
    // The !! throws NullPointerException if the consumed token yields null.
    val rawValue = reader.nextString()!!
    return matchup_subtype_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_subtype_enum
  ) {
    // Writes a single scalar, so nothing else is added around the value.
    writer.value(value.rawValue)
  }
}
