/*
 * Converts NuveiPaymentMethod values to and from their raw JSON strings, reading through
 * safeValueOf and writing rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.NuveiPaymentMethod

object NuveiPaymentMethod_ResponseAdapter : Adapter<NuveiPaymentMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NuveiPaymentMethod {
    // The !! throws NullPointerException if nextString yields null, so a JSON null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return NuveiPaymentMethod.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NuveiPaymentMethod
  ) {
    // The enum's rawValue string goes out as-is, matching the string that fromJson reads.
    writer.value(value.rawValue)
  }
}
