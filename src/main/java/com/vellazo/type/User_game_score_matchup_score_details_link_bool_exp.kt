package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "user_game_score_matchup_score_details_link"
 */
data class User_game_score_matchup_score_details_link_bool_exp(
  val _and: Optional<List<User_game_score_matchup_score_details_link_bool_exp>?> = Optional.Absent,
  val _not: Optional<User_game_score_matchup_score_details_link_bool_exp?> = Optional.Absent,
  val _or: Optional<List<User_game_score_matchup_score_details_link_bool_exp>?> = Optional.Absent,
  val attempt: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val score_details: Optional<Matchup_participant_group_score_details_bool_exp?> = Optional.Absent,
  val user_game_score: Optional<User_game_scores_bool_exp?> = Optional.Absent,
  val user_game_score_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
