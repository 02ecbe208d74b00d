/*
 * Converts player_projected_game_stats_select_column to and from JSON text. The string read from
 * the stream is resolved by safeValueOf, and the value's rawValue is written when serializing.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.player_projected_game_stats_select_column

object player_projected_game_stats_select_column_ResponseAdapter : Adapter<player_projected_game_stats_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): player_projected_game_stats_select_column {
    // Only a string token is expected; a null result trips the !! and throws a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return player_projected_game_stats_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: player_projected_game_stats_select_column
  ) {
    writer.value(value.rawValue)
  }
}
