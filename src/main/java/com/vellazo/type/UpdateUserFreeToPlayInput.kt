/*
 * Requires birth day, month, year and email; names and zip default to Optional.Absent and may be
 * left unset.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class UpdateUserFreeToPlayInput(
  val dob_day: Int,
  val dob_month: Int,
  val dob_year: Int,
  val email: String,
  val first_name: Optional<String?> = Optional.Absent,
  val last_name: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
