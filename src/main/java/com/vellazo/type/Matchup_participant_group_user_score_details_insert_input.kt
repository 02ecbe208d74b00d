/*
 * Carries the values for inserting one score details record. Unset fields stay Absent and are left
 * out of the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Absent

data class Matchup_participant_group_user_score_details_insert_input(
  val created_at: Optional<Any?> = Absent,
  val group_user_id: Optional<Any?> = Absent,
  val participant: Optional<Matchup_participant_group_user_obj_rel_insert_input?> = Absent,
  val score: Optional<Any?> = Absent,
  val score_metadata: Optional<Any?> = Absent,
  val updated_at: Optional<Any?> = Absent,
  val user_finished_at: Optional<Any?> = Absent
)
