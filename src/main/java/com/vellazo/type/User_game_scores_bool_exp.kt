package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "user_game_scores".
 */
data class User_game_scores_bool_exp(
  val _and: Optional<List<User_game_scores_bool_exp>?> = Optional.Absent,
  val _not: Optional<User_game_scores_bool_exp?> = Optional.Absent,
  val _or: Optional<List<User_game_scores_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val game_id: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_final: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val metadata: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val score: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val score_details_links: Optional<User_game_score_matchup_score_details_link_bool_exp?>
      = Optional.Absent,
  val score_details_links_aggregate:
      Optional<User_game_score_matchup_score_details_link_aggregate_bool_exp?> = Optional.Absent,
  val source: Optional<User_game_score_source_enum_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
