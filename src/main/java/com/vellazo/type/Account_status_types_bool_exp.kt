/*
 * Filter input for account status types rows. Fields left Absent are omitted, and _and, _or and
 * _not nest further filters of the same type recursively.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Account_status_types_bool_exp(
  val _and: Optional<List<Account_status_types_bool_exp>?> = Optional.Absent,
  val _not: Optional<Account_status_types_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Account_status_types_bool_exp>?> = Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val value: Optional<String_comparison_exp?> = Optional.Absent
)
