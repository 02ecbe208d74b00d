/*
 * Filter input on an Int column with typed Int operands; the _in and _nin lists hold non-null
 * Ints, and each field left Absent is dropped rather than sent as null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Int_comparison_exp(
  val _eq: Optional<Int?> = Optional.Absent,
  val _gt: Optional<Int?> = Optional.Absent,
  val _gte: Optional<Int?> = Optional.Absent,
  val _in: Optional<List<Int>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _lt: Optional<Int?> = Optional.Absent,
  val _lte: Optional<Int?> = Optional.Absent,
  val _neq: Optional<Int?> = Optional.Absent,
  val _nin: Optional<List<Int>?> = Optional.Absent
)
