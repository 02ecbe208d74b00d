/*
 * Timestamp comparison with untyped Any operands. _in and _nin take lists of non-null values,
 * _is_null takes a Boolean, and each operator left Absent is omitted from the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Timestamptz_comparison_exp(
  val _eq: Optional<Any?> = Optional.Absent,
  val _gt: Optional<Any?> = Optional.Absent,
  val _gte: Optional<Any?> = Optional.Absent,
  val _in: Optional<List<Any>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _lt: Optional<Any?> = Optional.Absent,
  val _lte: Optional<Any?> = Optional.Absent,
  val _neq: Optional<Any?> = Optional.Absent,
  val _nin: Optional<List<Any>?> = Optional.Absent
)
