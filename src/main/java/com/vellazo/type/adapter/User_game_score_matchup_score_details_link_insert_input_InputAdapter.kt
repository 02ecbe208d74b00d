/*
 * Writes one row of the score-details link for an insert as JSON; it only serializes, and reading
 * throws. Plain columns go through NullableAnyAdapter, while score_details and user_game_score are
 * written as nested objects by the related-row insert adapters. Every key is left out unless its
 * Optional is Present.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.User_game_score_matchup_score_details_link_insert_input

object User_game_score_matchup_score_details_link_insert_input_InputAdapter : Adapter<User_game_score_matchup_score_details_link_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_game_score_matchup_score_details_link_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_game_score_matchup_score_details_link_insert_input,
  ) {
    // attempt, group_id and user_game_score_id are untyped values written as generic JSON
    // according to their runtime type, so, for example, a UUID held as a String is written as a
    // JSON string.
    if (value.attempt is Optional.Present) {
      writer.name("attempt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.attempt)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.group_id)
    }
    if (value.score_details is Optional.Present) {
      writer.name("score_details")
      // obj() brackets the nested insert in its own braces, while Present(null) writes null
      // instead of an object.
      Matchup_participant_group_score_details_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score_details)
    }
    if (value.user_game_score is Optional.Present) {
      writer.name("user_game_score")
      User_game_scores_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_game_score)
    }
    if (value.user_game_score_id is Optional.Present) {
      writer.name("user_game_score_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.user_game_score_id)
    }
  }
}
