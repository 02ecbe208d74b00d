/*
 * Count condition over team rows, where predicate compares the count and the other three fields
 * are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Teams_aggregate_bool_exp_count(
  val arguments: Optional<List<teams_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Teams_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
