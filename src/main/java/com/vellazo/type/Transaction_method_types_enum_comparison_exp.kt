/*
 * Comparison on the transaction method enum, where _eq and _neq take one value, _in and _nin take
 * a list, and _is_null takes a Boolean. Absent operators are omitted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Transaction_method_types_enum_comparison_exp(
  val _eq: Optional<transaction_method_types_enum?> = Optional.Absent,
  val _in: Optional<List<transaction_method_types_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<transaction_method_types_enum?> = Optional.Absent,
  val _nin: Optional<List<transaction_method_types_enum>?> = Optional.Absent
)
