/*
 * Apollo reads and writes user_game_score_matchup_score_details_link_select_column through this
 * adapter, turning one JSON string into a case on input and emitting rawValue on output.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.user_game_score_matchup_score_details_link_select_column

object user_game_score_matchup_score_details_link_select_column_ResponseAdapter : Adapter<user_game_score_matchup_score_details_link_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): user_game_score_matchup_score_details_link_select_column {
    // The reader must be on a string token; !! makes a null result throw NullPointerException.
    val rawValue = reader.nextString()!!
    return user_game_score_matchup_score_details_link_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: user_game_score_matchup_score_details_link_select_column
  ) {
    // rawValue is what goes on the wire.
    writer.value(value.rawValue)
  }
}
