/*
 * Serializes the on-conflict input object for score-details links into JSON, and fromJson always
 * throws because this type is only sent, never read. toJson writes field names and values but
 * never opens or closes the object, so the caller (for example an obj() wrapper) must supply the
 * braces. constraint is written on every call. update_columns and where are written only when
 * Present, so an Absent field is left out instead of being sent as null.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.User_game_score_matchup_score_details_link_on_conflict

internal object User_game_score_matchup_score_details_link_on_conflict_InputAdapter : Adapter<User_game_score_matchup_score_details_link_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_game_score_matchup_score_details_link_on_conflict =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_game_score_matchup_score_details_link_on_conflict,
  ) {
    writer.name("constraint")
    // constraint has no Optional wrapper, so it must be non-null and is always written first.
    user_game_score_matchup_score_details_link_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      user_game_score_matchup_score_details_link_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      User_game_score_matchup_score_details_link_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
