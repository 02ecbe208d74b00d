/*
 * Builds a row filter by combining per-field comparisons with nested filters of this same type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_terms_types_bool_exp(
  val _and: Optional<List<Matchup_terms_types_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_terms_types_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_terms_types_bool_exp>?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val terms_rows: Optional<Jsonb_comparison_exp?> = Optional.Absent
)
