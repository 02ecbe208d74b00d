/*
 * Carries game rows for one nested array insert; on_conflict is omitted unless set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_irl_arr_rel_insert_input(
  val data: List<Games_irl_insert_input>,
  val on_conflict: Optional<Games_irl_on_conflict?> = Optional.Absent
)
