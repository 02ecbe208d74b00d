/*
 * Wraps a single untyped _eq operand, which stays out of the input while Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Comparison_Where_Eq_UUID(
  val _eq: Optional<Any?> = Optional.Absent
)
