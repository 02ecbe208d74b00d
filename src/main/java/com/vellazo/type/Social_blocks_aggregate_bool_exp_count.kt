/*
 * Describes a count test over social blocks. predicate is required, while arguments, distinct and
 * filter optionally narrow what is counted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_blocks_aggregate_bool_exp_count(
  val arguments: Optional<List<social_blocks_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Social_blocks_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
