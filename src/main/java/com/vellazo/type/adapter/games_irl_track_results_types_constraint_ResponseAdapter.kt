/*
 * Converts games_irl_track_results_types_constraint to and from JSON for Apollo. fromJson looks up
 * the next string token with safeValueOf, and toJson writes the value's rawValue as a string.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.games_irl_track_results_types_constraint

object games_irl_track_results_types_constraint_ResponseAdapter : Adapter<games_irl_track_results_types_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): games_irl_track_results_types_constraint {
    // A JSON null stops at the !! with a NullPointerException, so safeValueOf only receives real
    // strings.
    val rawValue = reader.nextString()!!
    return games_irl_track_results_types_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: games_irl_track_results_types_constraint
  ) {
    writer.value(value.rawValue)
  }
}
