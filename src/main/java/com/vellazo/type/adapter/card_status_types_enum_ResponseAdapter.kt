/*
 * Maps card_status_types_enum to its raw JSON string and back through safeValueOf.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.card_status_types_enum

object card_status_types_enum_ResponseAdapter : Adapter<card_status_types_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): card_status_types_enum {
    // A null token is rejected by !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return card_status_types_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: card_status_types_enum
  ) {
    writer.value(value.rawValue)
  }
}
