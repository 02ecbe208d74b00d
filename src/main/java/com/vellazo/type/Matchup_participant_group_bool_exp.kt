/*
 * A filter for matchup participant groups, passed as an Apollo Kotlin GraphQL input. Every field
 * is an Optional that defaults to Absent, so only the conditions a caller sets are serialized. The
 * field conditions match scalar columns, related records or aggregates, and _and, _or and _not
 * nest whole expressions of this same type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Because each type is Optional<T?>, Absent omits the field, while Present(null) sends an explicit
 * null. For example, _or = Optional.Present(listOf(a, b)) matches groups satisfying a or b, and
 * _not wrapping that inverts it.
 */
data class Matchup_participant_group_bool_exp(
  val _and: Optional<List<Matchup_participant_group_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_participant_group_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val group_score: Optional<Matchup_participant_group_score_details_bool_exp?> = Optional.Absent,
  val group_scores: Optional<Matchup_participant_group_score_details_bool_exp?> = Optional.Absent,
  val group_scores_aggregate: Optional<Matchup_participant_group_score_details_aggregate_bool_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val leaderboard_totals: Optional<Matchup_pool_tournament_leaderboard_view_bool_exp?> = Optional.Absent,
  val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val outcome: Optional<Matchup_outcome_status_enum_comparison_exp?> = Optional.Absent,
  val participants: Optional<Matchup_participant_group_user_bool_exp?> = Optional.Absent,
  val participants_aggregate: Optional<Matchup_participant_group_user_aggregate_bool_exp?> =
      Optional.Absent,
  val professional_player_stat_details: Optional<Matchup_professional_player_stat_details_bool_exp?>
      = Optional.Absent,
  val professional_team_stat_details: Optional<Matchup_professional_team_stat_details_bool_exp?> =
      Optional.Absent,
  val recreational_game_details: Optional<Matchup_recreational_game_details_bool_exp?> =
      Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user_viewed_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
