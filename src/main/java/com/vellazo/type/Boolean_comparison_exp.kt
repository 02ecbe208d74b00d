/*
 * Comparison input for a Boolean column with nine optional operators. _in and _nin take lists of
 * non-null Booleans, while each single-value operator may be sent as Present(null).
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Boolean_comparison_exp(
  val _eq: Optional<Boolean?> = Optional.Absent,
  val _gt: Optional<Boolean?> = Optional.Absent,
  val _gte: Optional<Boolean?> = Optional.Absent,
  val _in: Optional<List<Boolean>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _lt: Optional<Boolean?> = Optional.Absent,
  val _lte: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<Boolean?> = Optional.Absent,
  val _nin: Optional<List<Boolean>?> = Optional.Absent
)
