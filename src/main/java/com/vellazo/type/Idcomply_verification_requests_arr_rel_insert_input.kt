/*
 * Nested insert of a required list of idcomply verification request rows with an optional conflict
 * rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Idcomply_verification_requests_arr_rel_insert_input(
  val `data`: List<Idcomply_verification_requests_insert_input>,
  val on_conflict: Optional<Idcomply_verification_requests_on_conflict?> = Optional.Absent
)
