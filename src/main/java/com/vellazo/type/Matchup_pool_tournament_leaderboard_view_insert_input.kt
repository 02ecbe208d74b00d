/*
 * Describes one insert input for a pool-tournament leaderboard view as a plain data class. Each
 * field is wrapped in Apollo's Optional: Optional.Absent leaves the field out of the sent input,
 * while Optional.Present(null) sends an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so callers name only the fields they set. Fields
 * typed Any? hold custom scalar values whose Kotlin type is not fixed here. participant_group
 * nests a related insert object, while participant_group_id sets the id alone.
 */
data class Matchup_pool_tournament_leaderboard_view_insert_input(
  val computed_at: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val is_tie_result: Optional<Boolean?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val number_of_participants: Optional<Any?> = Optional.Absent,
  val participant_group: Optional<Matchup_participant_group_obj_rel_insert_input?> =
      Optional.Absent,
  val participant_group_id: Optional<Any?> = Optional.Absent,
  val place: Optional<Any?> = Optional.Absent,
  val place_override: Optional<Any?> = Optional.Absent,
  val pool_fee_amount: Optional<Any?> = Optional.Absent,
  val pool_net_amount: Optional<Any?> = Optional.Absent,
  val pool_net_amount_complete: Optional<Any?> = Optional.Absent,
  val pool_total_amount: Optional<Any?> = Optional.Absent,
  val reward_tier_fee_amount: Optional<Any?> = Optional.Absent,
  val reward_tier_net_amount: Optional<Any?> = Optional.Absent,
  val reward_tier_total_amount: Optional<Any?> = Optional.Absent,
  val reward_tier_value: Optional<Any?> = Optional.Absent,
  val reward_type: Optional<String?> = Optional.Absent,
  val reward_value: Optional<Any?> = Optional.Absent,
  val reward_value_complete: Optional<Any?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val user_has_score: Optional<Boolean?> = Optional.Absent,
  val user_score: Optional<String?> = Optional.Absent,
  val user_score_attempt: Optional<Any?> = Optional.Absent
)
