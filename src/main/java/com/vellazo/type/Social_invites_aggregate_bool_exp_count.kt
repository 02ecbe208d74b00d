package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Describes a count test over social invites. predicate is required, while arguments, distinct and
 * filter optionally narrow what is counted.
 */
data class Social_invites_aggregate_bool_exp_count(
  val arguments: Optional<List<social_invites_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Social_invites_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
