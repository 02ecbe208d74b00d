/*
 * Converts kyc_verification_types_constraint between the Kotlin type and its JSON string form,
 * decoding with safeValueOf and encoding with rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.kyc_verification_types_constraint

object kyc_verification_types_constraint_ResponseAdapter : Adapter<kyc_verification_types_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kyc_verification_types_constraint {
    val rawValue = reader.nextString()!!
    return kyc_verification_types_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: kyc_verification_types_constraint
  ) {
    // Writes the value as a single scalar, with no surrounding object or field name added by this
    // method.
    writer.value(value.rawValue)
  }
}
