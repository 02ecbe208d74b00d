/*
 * Holds one optional equality operand; leaving it Optional.Absent omits it from the input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Comparison_Where_Eq_Citext(
  val _eq: Optional<Any?> = Optional.Absent
)
