package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "user_game_score_matchup_score_details_link"
 */
data class User_game_score_matchup_score_details_link_insert_input(
  val attempt: Optional<Any?> = Optional.Absent,
  val group_id: Optional<Any?> = Optional.Absent,
  val score_details: Optional<Matchup_participant_group_score_details_obj_rel_insert_input?> =
      Optional.Absent,
  val user_game_score: Optional<User_game_scores_obj_rel_insert_input?> = Optional.Absent,
  val user_game_score_id: Optional<Any?> = Optional.Absent
)
