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
import com.vellazo.type.Matchup_participant_group_bool_exp

// @generated
/**
 *  Boolean expression to filter rows from the table "matchup_participant_group".
 */
object Matchup_participant_group_bool_exp_InputAdapter :
    Adapter<Matchup_participant_group_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_participant_group_bool_exp =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      Matchup_participant_group_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and as Optional.Present)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not as Optional.Present)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_participant_group_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or as Optional.Present)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at as Optional.Present)
    }
    if (value.group_score is Optional.Present) {
      writer.name("group_score")
      Matchup_participant_group_score_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group_score as Optional.Present)
    }
    if (value.group_scores is Optional.Present) {
      writer.name("group_scores")
      Matchup_participant_group_score_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group_scores as Optional.Present)
    }
    if (value.group_scores_aggregate is Optional.Present) {
      writer.name("group_scores_aggregate")
      Matchup_participant_group_score_details_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group_scores_aggregate as Optional.Present)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id as Optional.Present)
    }
    if (value.leaderboard_totals is Optional.Present) {
      writer.name("leaderboard_totals")
      Matchup_pool_tournament_leaderboard_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.leaderboard_totals as Optional.Present)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.matchup as Optional.Present)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.matchup_id as Optional.Present)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.name as Optional.Present)
    }
    if (value.outcome is Optional.Present) {
      writer.name("outcome")
      Matchup_outcome_status_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.outcome as Optional.Present)
    }
    if (value.participants is Optional.Present) {
      writer.name("participants")
      Matchup_participant_group_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.participants as Optional.Present)
    }
    if (value.participants_aggregate is Optional.Present) {
      writer.name("participants_aggregate")
      Matchup_participant_group_user_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.participants_aggregate as Optional.Present)
    }
    if (value.professional_player_stat_details is Optional.Present) {
      writer.name("professional_player_stat_details")
      Matchup_professional_player_stat_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.professional_player_stat_details as Optional.Present)
    }
    if (value.professional_team_stat_details is Optional.Present) {
      writer.name("professional_team_stat_details")
      Matchup_professional_team_stat_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.professional_team_stat_details as Optional.Present)
    }
    if (value.recreational_game_details is Optional.Present) {
      writer.name("recreational_game_details")
      Matchup_recreational_game_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.recreational_game_details as Optional.Present)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at as Optional.Present)
    }
    if (value.user_viewed_at is Optional.Present) {
      writer.name("user_viewed_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_viewed_at as Optional.Present)
    }
  }
}
