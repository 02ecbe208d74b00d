/*
 * Converts NuveiTransactionType values between the enum and its raw JSON string form, in both
 * directions.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.NuveiTransactionType

object NuveiTransactionType_ResponseAdapter : Adapter<NuveiTransactionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NuveiTransactionType {
    // A null from nextString makes !! throw NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return NuveiTransactionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NuveiTransactionType
  ) {
    // Writes rawValue, the string form that fromJson accepts when reading the value back.
    writer.value(value.rawValue)
  }
}
