/*
 * Maps the sports_constraint enum to and from a single JSON string: fromJson reads the string and
 * resolves it through the enum's safeValueOf, while toJson writes the enum's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.sports_constraint

object sports_constraint_ResponseAdapter : Adapter<sports_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): sports_constraint {
    // The !! makes a JSON null throw here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return sports_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: sports_constraint
  ) {
    writer.value(value.rawValue)
  }
}
