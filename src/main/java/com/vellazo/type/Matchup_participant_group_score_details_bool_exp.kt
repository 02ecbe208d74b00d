/*
 * Builds a filter as a tree of conditions for a GraphQL input: _and, _or and _not nest this same
 * type, each column field holds a comparison expression, and group and the two link fields nest
 * filter types for related records.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the serialized input, while
 * Optional.Present(null) sends an explicit null; so passing only score yields an input that
 * carries the score condition alone.
 */
data class Matchup_participant_group_score_details_bool_exp(
  val _and: Optional<List<Matchup_participant_group_score_details_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_participant_group_score_details_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_participant_group_score_details_bool_exp>?> = Optional.Absent,
  val attempt: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val charge_buy_in: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val display_score_override: Optional<String_comparison_exp?> = Optional.Absent,
  val group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val previous_known_position: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val score: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val score_metadata: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val score_override: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user_finished_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user_game_score_links: Optional<User_game_score_matchup_score_details_link_bool_exp?> =
      Optional.Absent,
  val user_game_score_links_aggregate:
      Optional<User_game_score_matchup_score_details_link_aggregate_bool_exp?> = Optional.Absent,
  val user_viewed_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
