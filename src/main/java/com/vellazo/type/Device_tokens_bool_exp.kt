/*
 * Filter for device tokens that nests only through _and, _or and _not, since it has no column
 * fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Device_tokens_bool_exp(
  val _and: Optional<List<Device_tokens_bool_exp>?> = Optional.Absent,
  val _not: Optional<Device_tokens_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Device_tokens_bool_exp>?> = Optional.Absent
)
