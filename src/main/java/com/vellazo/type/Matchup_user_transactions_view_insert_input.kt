/*
 * Holds one insert row for the matchup user transactions view, mixing raw id fields with nested
 * relation inputs.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields default to Optional.Absent and are omitted unless set; Optional.Present(null) sends an
 * explicit null.
 */
data class Matchup_user_transactions_view_insert_input(
  val group: Optional<Matchup_participant_group_obj_rel_insert_input?> = Optional.Absent,
  val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val matchup_participant_group_id: Optional<Any?> = Optional.Absent,
  val matchup_participant_group_user_id: Optional<Any?> = Optional.Absent,
  val participant: Optional<Matchup_participant_group_user_obj_rel_insert_input?> = Optional.Absent,
  val transaction: Optional<Transactions_obj_rel_insert_input?> = Optional.Absent,
  val transaction_id: Optional<Any?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
