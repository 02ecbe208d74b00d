/*
 * Inserts a list of referrals as a nested array relation, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Referrals_arr_rel_insert_input(
  val `data`: List<Referrals_insert_input>,
  val on_conflict: Optional<Referrals_on_conflict?> = Optional.Absent
)
