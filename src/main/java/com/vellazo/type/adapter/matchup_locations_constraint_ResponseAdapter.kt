/*
 * Turns matchup_locations_constraint into a JSON string with rawValue and back with safeValueOf,
 * as a stateless Apollo adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_locations_constraint

object matchup_locations_constraint_ResponseAdapter : Adapter<matchup_locations_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_locations_constraint {
    // Needs a string token here; !! turns a null result into NullPointerException so safeValueOf
    // sees only text.
    val rawValue = reader.nextString()!!
    return matchup_locations_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_locations_constraint
  ) {
    writer.value(value.rawValue)
  }
}
