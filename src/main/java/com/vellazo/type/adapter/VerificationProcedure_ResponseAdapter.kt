/*
 * Converts the VerificationProcedure enum to and from its JSON string form. fromJson reads a
 * string and maps it with safeValueOf, and toJson writes the constant's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.VerificationProcedure

object VerificationProcedure_ResponseAdapter : Adapter<VerificationProcedure> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationProcedure {
    // A JSON null here makes !! throw NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return VerificationProcedure.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerificationProcedure
  ) {
    // This writes the same rawValue string that fromJson passes to safeValueOf, so a value written
    // here reads back through the same mapping.
    writer.value(value.rawValue)
  }
}
