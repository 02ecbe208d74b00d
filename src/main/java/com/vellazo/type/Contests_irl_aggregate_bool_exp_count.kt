/*
 * Count condition over irl contests: predicate is required and compares an Int, while columns,
 * distinct and filter stay optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contests_irl_aggregate_bool_exp_count(
  val arguments: Optional<List<contests_irl_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Contests_irl_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
