/*
 * Maps the sport_intervals_constraint enum to and from a single JSON string: fromJson reads the
 * string and resolves it through the enum's safeValueOf, while toJson writes the enum's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.sport_intervals_constraint

object sport_intervals_constraint_ResponseAdapter : Adapter<sport_intervals_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): sport_intervals_constraint {
    // The !! makes a JSON null throw here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return sport_intervals_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: sport_intervals_constraint
  ) {
    writer.value(value.rawValue)
  }
}
