/*
 * Describes one input object for an Apollo GraphQL operation, with every field wrapped in Optional
 * and defaulting to Optional.Absent, so a caller sets only the fields it needs. Several fields
 * hold other generated input types, so one value can carry nested input objects; the rest are
 * scalars, enums or Any? values.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * A field left at Optional.Absent is kept out of the serialized input, while
 * Optional.Present(null) sends an explicit null.
 */
data class Matchup_participant_group_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val group_score: Optional<Matchup_participant_group_score_details_obj_rel_insert_input?> = Optional.Absent,
  val group_scores: Optional<Matchup_participant_group_score_details_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val leaderboard_totals: Optional<Matchup_pool_tournament_leaderboard_view_obj_rel_insert_input?> = Optional.Absent,
  val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val outcome: Optional<matchup_outcome_status_enum?> = Optional.Absent,
  val participants: Optional<Matchup_participant_group_user_arr_rel_insert_input?> = Optional.Absent,
  val professional_player_stat_details: Optional<Matchup_professional_player_stat_details_obj_rel_insert_input?> =
      Optional.Absent,
  val professional_team_stat_details: Optional<Matchup_professional_team_stat_details_obj_rel_insert_input?> =
      Optional.Absent,
  val recreational_game_details: Optional<Matchup_recreational_game_details_obj_rel_insert_input?>
      = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_viewed_at: Optional<Any?> = Optional.Absent
) {
}
