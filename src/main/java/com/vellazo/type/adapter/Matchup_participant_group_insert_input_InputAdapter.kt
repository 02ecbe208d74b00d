/*
 * Turns an insert-input value into the fields of a JSON object for a GraphQL request, and refuses
 * to parse one back. toJson checks each field in a fixed order and, when it is Optional.Present,
 * writes the key and then the value through an adapter picked for that field's type; Absent fields
 * write nothing. Scalars go through NullableAnyAdapter or NullableStringAdapter, and the outcome
 * enum through its response adapter. Relationship fields go through other input adapters wrapped
 * by obj(), so nested inserts are written by those adapters' own toJson.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_participant_group_insert_input

object Matchup_participant_group_insert_input_InputAdapter : Adapter<Matchup_participant_group_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_insert_input {
    // This type only travels in request input, so reading one from a response is treated as misuse
    // and throws instead of returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_participant_group_insert_input) {
    // The Present check separates "not sent" from "sent as null": Optional.Absent skips both key
    // and value, while Optional.Present(null) reaches a nullable adapter and writes "created_at":
    // null.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // present() unwraps the Optional and passes only the inner value on; the key must be written
      // first, or the object would get a value with no name.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.group_score is Optional.Present) {
      writer.name("group_score")
      // obj() brackets the nested input's keys in their own JSON object, and nullable() writes
      // null instead of calling the nested adapter when the inner value is null.
      Matchup_participant_group_score_details_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group_score)
    }
    if (value.group_scores is Optional.Present) {
      writer.name("group_scores")
      Matchup_participant_group_score_details_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group_scores)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.leaderboard_totals is Optional.Present) {
      writer.name("leaderboard_totals")
      Matchup_pool_tournament_leaderboard_view_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leaderboard_totals)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      // Example: name = Optional.Present("Team A") writes "name":"Team A" at this point, after any
      // matchup_id key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.outcome is Optional.Present) {
      writer.name("outcome")
      // The enum is written through a response-type adapter rather than an input adapter;
      // nullable() lets a Present null be sent as null.
      matchup_outcome_status_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.outcome)
    }
    if (value.participants is Optional.Present) {
      writer.name("participants")
      Matchup_participant_group_user_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participants)
    }
    if (value.professional_player_stat_details is Optional.Present) {
      writer.name("professional_player_stat_details")
      Matchup_professional_player_stat_details_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.professional_player_stat_details)
    }
    if (value.professional_team_stat_details is Optional.Present) {
      writer.name("professional_team_stat_details")
      Matchup_professional_team_stat_details_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.professional_team_stat_details)
    }
    if (value.recreational_game_details is Optional.Present) {
      writer.name("recreational_game_details")
      Matchup_recreational_game_details_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.recreational_game_details)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user_viewed_at is Optional.Present) {
      writer.name("user_viewed_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_viewed_at)
    }
  }
}
