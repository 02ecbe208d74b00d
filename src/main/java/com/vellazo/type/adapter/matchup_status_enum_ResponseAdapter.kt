/*
 * Converts matchup_status_enum to and from its JSON string. fromJson passes the read text to
 * safeValueOf, and toJson writes rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_status_enum

object matchup_status_enum_ResponseAdapter : Adapter<matchup_status_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_status_enum {
    // A null string stops at !! with NullPointerException rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return matchup_status_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_status_enum
  ) {
    // Emits rawValue alone, and the object keeps no state.
    writer.value(value.rawValue)
  }
}
