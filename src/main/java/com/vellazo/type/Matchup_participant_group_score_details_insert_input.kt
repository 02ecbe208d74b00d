package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "matchup_participant_group_score_details"
 */
data class Matchup_participant_group_score_details_insert_input(
  val attempt: Optional<Any?> = Optional.Absent,
  val charge_buy_in: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val display_score_override: Optional<String?> = Optional.Absent,
  val group: Optional<Matchup_participant_group_obj_rel_insert_input?> = Optional.Absent,
  val group_id: Optional<Any?> = Optional.Absent,
  val previous_known_position: Optional<Any?> = Optional.Absent,
  val score: Optional<Any?> = Optional.Absent,
  val score_metadata: Optional<Any?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_finished_at: Optional<Any?> = Optional.Absent,
  val user_game_score_links: Optional<User_game_score_matchup_score_details_link_arr_rel_insert_input?>
      = Optional.Absent,
  val user_viewed_at: Optional<Any?> = Optional.Absent
)
