package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on conflict condition type for table "user_game_score_matchup_score_details_link"
 */
data class User_game_score_matchup_score_details_link_on_conflict(
  val constraint: user_game_score_matchup_score_details_link_constraint,
  val update_columns:
      Optional<List<user_game_score_matchup_score_details_link_update_column>> = Optional.Absent,
  val where: Optional<User_game_score_matchup_score_details_link_bool_exp?> = Optional.Absent
)
