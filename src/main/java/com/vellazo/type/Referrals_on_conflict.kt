/*
 * Gives the required constraint plus optional update_columns and where for a conflicting referral
 * insert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Referrals_on_conflict(
  val constraint: referrals_constraint,
  val update_columns: Optional<List<referrals_update_column>> = Optional.Absent,
  val where: Optional<Referrals_bool_exp?> = Optional.Absent
)
