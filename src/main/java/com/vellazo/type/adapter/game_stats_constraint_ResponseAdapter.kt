/*
 * Converts game_stats_constraint to and from JSON: fromJson passes the read string to safeValueOf,
 * and toJson writes rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.game_stats_constraint

object game_stats_constraint_ResponseAdapter : Adapter<game_stats_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): game_stats_constraint {
    // The !! rejects a null token with a NullPointerException.
    val rawValue = reader.nextString()!!
    return game_stats_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: game_stats_constraint
  ) {
    writer.value(value.rawValue)
  }
}
