package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting object relation for remote table "referrals"
 */
data class Referrals_obj_rel_insert_input(
  val data: Referrals_insert_input,
  val on_conflict: Optional<Referrals_on_conflict?> = Optional.Absent,
)
