/*
 * Converts
 * games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_and_arguments_columns
 * to and from JSON for Apollo. fromJson reads one string token and resolves it with safeValueOf.
 * toJson writes only the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_and_arguments_columns

object games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter : Adapter<games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_and_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_and_arguments_columns {
    // The !! turns a JSON null into a NullPointerException, so safeValueOf is only ever called
    // with a non-null string.
    val rawValue = reader.nextString()!!
    return games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_and_arguments_columns
  ) {
    // Writes rawValue, the same string form that fromJson reads back through safeValueOf.
    writer.value(value.rawValue)
  }
}
