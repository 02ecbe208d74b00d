/*
 * Holds an input object whose fields are all optional operator values, so a caller sets only the
 * operators it wants and leaves the rest unset. Most fields take Any?, while _cast, _in, _nin and
 * the two d_within fields use narrower types.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the serialized input.
 * Optional.Present(null) instead sends an explicit null.
 */
data class Geometry_comparison_exp(
  val _cast: Optional<Geometry_cast_exp?> = Optional.Absent,
  val _eq: Optional<Any?> = Optional.Absent,
  val _gt: Optional<Any?> = Optional.Absent,
  val _gte: Optional<Any?> = Optional.Absent,
  val _in: Optional<List<Any>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _lt: Optional<Any?> = Optional.Absent,
  val _lte: Optional<Any?> = Optional.Absent,
  val _neq: Optional<Any?> = Optional.Absent,
  val _nin: Optional<List<Any>?> = Optional.Absent,
  val _st_3d_d_within: Optional<St_d_within_input?> = Optional.Absent,
  val _st_3d_intersects: Optional<Any?> = Optional.Absent,
  val _st_contains: Optional<Any?> = Optional.Absent,
  val _st_crosses: Optional<Any?> = Optional.Absent,
  val _st_d_within: Optional<St_d_within_input?> = Optional.Absent,
  val _st_equals: Optional<Any?> = Optional.Absent,
  val _st_intersects: Optional<Any?> = Optional.Absent,
  val _st_overlaps: Optional<Any?> = Optional.Absent,
  val _st_touches: Optional<Any?> = Optional.Absent,
  val _st_within: Optional<Any?> = Optional.Absent
)
