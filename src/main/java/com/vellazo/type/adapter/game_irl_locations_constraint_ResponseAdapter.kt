/*
 * Converts game_irl_locations_constraint between JSON and Kotlin for Apollo: fromJson looks up the
 * next string with safeValueOf, and toJson writes the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.game_irl_locations_constraint

object game_irl_locations_constraint_ResponseAdapter : Adapter<game_irl_locations_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): game_irl_locations_constraint {
    // The !! makes a JSON null throw a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return game_irl_locations_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: game_irl_locations_constraint
  ) {
    writer.value(value.rawValue)
  }
}
