/*
 * Encodes matchup_constraint as its rawValue string and decodes a JSON string back with
 * safeValueOf; the object holds no state.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_constraint

object matchup_constraint_ResponseAdapter : Adapter<matchup_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_constraint {
    // The reader advances past the consumed string, so the caller's position stays in step.
    val rawValue = reader.nextString()!!
    return matchup_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_constraint
  ) {
    writer.value(value.rawValue)
  }
}
