/*
 * Holds GraphQL input for a count condition on matchup_locations aggregates. Only predicate is
 * required, and the other fields default to Absent, so they are left out of the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_locations_aggregate_bool_exp_count(
  val arguments: Optional<List<matchup_locations_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Matchup_locations_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp,
)
