package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to compare columns of type "citext".
 */
data class Citext_comparison_exp(
    val _eq: Optional<Any?> = Optional.Absent,
    val _gt: Optional<Any?> = Optional.Absent,
    val _gte: Optional<Any?> = Optional.Absent,
    val _ilike: Optional<Any?> = Optional.Absent,
    val _in: Optional<List<Any>?> = Optional.Absent,
    val _iregex: Optional<Any?> = Optional.Absent,
    val _is_null: Optional<Boolean?> = Optional.Absent,
    val _like: Optional<Any?> = Optional.Absent,
    val _lt: Optional<Any?> = Optional.Absent,
    val _lte: Optional<Any?> = Optional.Absent,
    val _neq: Optional<Any?> = Optional.Absent,
    val _nilike: Optional<Any?> = Optional.Absent,
    val _nin: Optional<List<Any>?> = Optional.Absent,
    val _niregex: Optional<Any?> = Optional.Absent,
    val _nlike: Optional<Any?> = Optional.Absent,
    val _nregex: Optional<Any?> = Optional.Absent,
    val _nsimilar: Optional<Any?> = Optional.Absent,
    val _regex: Optional<Any?> = Optional.Absent,
    val _similar: Optional<Any?> = Optional.Absent
)
