/*
 * Recursive filter for kyc verification types: _and, _or and _not nest further instances of this
 * type, beside a string comparison on value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Kyc_verification_types_bool_exp(
  val _and: Optional<List<Kyc_verification_types_bool_exp>?> = Optional.Absent,
  val _not: Optional<Kyc_verification_types_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Kyc_verification_types_bool_exp>?> = Optional.Absent,
  val value: Optional<String_comparison_exp?> = Optional.Absent
)
