/*
 * Maps the teams_constraint enum to and from a single JSON string: fromJson reads the string and
 * resolves it through the enum's safeValueOf, while toJson writes the enum's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.teams_constraint

object teams_constraint_ResponseAdapter : Adapter<teams_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): teams_constraint {
    // The !! makes a JSON null throw here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return teams_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: teams_constraint
  ) {
    writer.value(value.rawValue)
  }
}
