/*
 * Converts users_global_constraint between a JSON string and the Kotlin type; the object keeps no
 * state.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.users_global_constraint

object users_global_constraint_ResponseAdapter : Adapter<users_global_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): users_global_constraint {
    // Consumes exactly one string token, leaving the reader at the following value.
    val rawValue = reader.nextString()!!
    return users_global_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: users_global_constraint
  ) {
    // Writes rawValue as the single output value.
    writer.value(value.rawValue)
  }
}
