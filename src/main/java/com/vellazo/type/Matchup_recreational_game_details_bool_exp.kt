/*
 * Describes a boolean filter over recreational matchup game details as a GraphQL input value,
 * built from nested comparison and relation filters; instances combine recursively through _and,
 * _or and _not.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves it out of the input, while
 * Optional.Present(null) sends an explicit null; setting only game_id therefore yields a filter on
 * game_id alone.
 */
data class Matchup_recreational_game_details_bool_exp(
  val _and: Optional<List<Matchup_recreational_game_details_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_recreational_game_details_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_recreational_game_details_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val game: Optional<Games_irl_bool_exp?> = Optional.Absent,
  val game_id: Optional<String_comparison_exp?> = Optional.Absent,
  val group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val handicap: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup_participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val score: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
)
