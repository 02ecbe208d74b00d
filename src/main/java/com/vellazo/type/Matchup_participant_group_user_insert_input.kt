/*
 * Holds the column values for inserting one row through a GraphQL input; linked rows such as the
 * group, the user, the score details or the wager can be nested as their own insert inputs, so
 * related rows go in the same request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the request;
 * Optional.Present(null) sends an explicit null.
 */
data class Matchup_participant_group_user_insert_input(
  val cash_wager: Optional<Matchup_user_reward_view_obj_rel_insert_input?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val group: Optional<Matchup_participant_group_obj_rel_insert_input?> = Optional.Absent,
  val group_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val tenant_reward: Optional<Matchup_tenant_reward_obj_rel_insert_input?> = Optional.Absent,
  val transaction_aux: Optional<Matchup_user_transactions_view_obj_rel_insert_input?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent,
  val user_score: Optional<Matchup_participant_group_user_score_details_obj_rel_insert_input?> = Optional.Absent
)
