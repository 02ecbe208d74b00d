/*
 * Filter input with optional id and username conditions, each defaulting to Optional.Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class UpdateUsersPrivateBoolExp(
  val id: Optional<Comparison_Where_Eq_UUID?> = Optional.Absent,
  val username: Optional<Comparison_Where_Eq_Citext?> = Optional.Absent
)
