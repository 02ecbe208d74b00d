/*
 * Holds a count condition on aggregated matchup tags, sent as a GraphQL input object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Only predicate is required; the other fields default to Optional.Absent, so they are left out of
 * the serialized input unless set.
 */
data class Matchup_tags_aggregate_bool_exp_count(
  val arguments: Optional<List<matchup_tags_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Matchup_tags_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
