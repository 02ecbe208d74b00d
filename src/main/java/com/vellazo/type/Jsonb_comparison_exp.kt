package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * expression to compare columns of type jsonb.
 */
data class Jsonb_comparison_exp(
  val _cast: Optional<Jsonb_cast_exp?> = Optional.Absent,
  val _contained_in: Optional<Any?> = Optional.Absent,
  val _contains: Optional<Any?> = Optional.Absent,
  val _eq: Optional<Any?> = Optional.Absent,
  val _gt: Optional<Any?> = Optional.Absent,
  val _gte: Optional<Any?> = Optional.Absent,
  val _has_key: Optional<String?> = Optional.Absent,
  val _has_keys_all: Optional<List<String>?> = Optional.Absent,
  val _has_keys_any: Optional<List<String>?> = Optional.Absent,
  val _in: Optional<List<Any>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _jsonb_path_exists: Optional<String?> = Optional.Absent,
  val _jsonb_path_match: Optional<String?> = Optional.Absent,
  val _lt: Optional<Any?> = Optional.Absent,
  val _lte: Optional<Any?> = Optional.Absent,
  val _neq: Optional<Any?> = Optional.Absent,
  val _nin: Optional<List<Any>?> = Optional.Absent
)
