/*
 * Maps player_positions_constraint to a JSON string on write, using rawValue. On read, it maps the
 * string back through safeValueOf.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.player_positions_constraint

object player_positions_constraint_ResponseAdapter : Adapter<player_positions_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): player_positions_constraint {
    // Consumes one string token; if the reader returns null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return player_positions_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: player_positions_constraint
  ) {
    writer.value(value.rawValue)
  }
}
