/*
 * Reads and writes idcomply_verification_requests_constraint as a plain JSON string: fromJson
 * resolves the text with safeValueOf, and toJson writes the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.idcomply_verification_requests_constraint

object idcomply_verification_requests_constraint_ResponseAdapter : Adapter<idcomply_verification_requests_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): idcomply_verification_requests_constraint {
    // The reader has to be positioned at a string value; nextString advances past it, and !!
    // rejects a null result with NullPointerException.
    val rawValue = reader.nextString()!!
    return idcomply_verification_requests_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: idcomply_verification_requests_constraint
  ) {
    writer.value(value.rawValue)
  }
}
