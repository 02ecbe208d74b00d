/*
 * Input with a required distance and an untyped from value, plus use_spheroid, which is omitted
 * when Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class St_d_within_input(
  val distance: Double,
  val from: Any,
  val use_spheroid: Optional<Boolean?> = Optional.Absent
)
