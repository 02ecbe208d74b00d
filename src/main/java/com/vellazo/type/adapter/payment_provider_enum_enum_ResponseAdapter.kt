/*
 * Serializes payment_provider_enum_enum as a plain JSON string. The read text goes through
 * safeValueOf, and writing emits the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.payment_provider_enum_enum

object payment_provider_enum_enum_ResponseAdapter : Adapter<payment_provider_enum_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): payment_provider_enum_enum {
    // The !! turns a null string from the reader into NullPointerException.
    val rawValue = reader.nextString()!!
    return payment_provider_enum_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: payment_provider_enum_enum
  ) {
    // Writes one scalar, and the object holds no fields between calls.
    writer.value(value.rawValue)
  }
}
