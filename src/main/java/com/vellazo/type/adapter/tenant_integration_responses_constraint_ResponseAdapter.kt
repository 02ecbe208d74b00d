/*
 * Converts tenant_integration_responses_constraint values between JSON strings and the Kotlin
 * type; fromJson and toJson are independent and share no state.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.tenant_integration_responses_constraint

object tenant_integration_responses_constraint_ResponseAdapter : Adapter<tenant_integration_responses_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tenant_integration_responses_constraint {
    // The reader must sit on a string token; a null result fails here through !! before
    // safeValueOf runs.
    val rawValue = reader.nextString()!!
    return tenant_integration_responses_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: tenant_integration_responses_constraint
  ) {
    writer.value(value.rawValue)
  }
}
