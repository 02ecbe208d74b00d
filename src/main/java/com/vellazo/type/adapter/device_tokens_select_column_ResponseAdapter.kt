/*
 * Reads and writes device_tokens_select_column as a JSON string for Apollo, resolving input with
 * safeValueOf and writing output as the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.device_tokens_select_column

object device_tokens_select_column_ResponseAdapter : Adapter<device_tokens_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): device_tokens_select_column {
    // A null token fails here with a NullPointerException raised by the !!.
    val rawValue = reader.nextString()!!
    return device_tokens_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: device_tokens_select_column
  ) {
    writer.value(value.rawValue)
  }
}
