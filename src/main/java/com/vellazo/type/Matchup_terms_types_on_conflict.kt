/*
 * Sets conflict handling through a required constraint, optional columns to update and an optional
 * row filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_terms_types_on_conflict(
  val constraint: matchup_terms_types_constraint,
  val update_columns: Optional<List<matchup_terms_types_update_column>> = Optional.Absent,
  val where: Optional<Matchup_terms_types_bool_exp?> = Optional.Absent
)
