/*
 * Reads a transaction_status_types_enum from one JSON string and writes it back from rawValue;
 * nothing is cached between calls.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.transaction_status_types_enum

object transaction_status_types_enum_ResponseAdapter : Adapter<transaction_status_types_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): transaction_status_types_enum {
    // The !! turns a null token into an exception, since the result type does not allow null.
    val rawValue = reader.nextString()!!
    return transaction_status_types_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: transaction_status_types_enum
  ) {
    writer.value(value.rawValue)
  }
}
