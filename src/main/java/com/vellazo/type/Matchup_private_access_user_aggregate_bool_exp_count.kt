/*
 * Count test on private access users; predicate is a required Int_comparison_exp, and arguments,
 * distinct and filter default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_private_access_user_aggregate_bool_exp_count(
  val arguments: Optional<List<matchup_private_access_user_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Matchup_private_access_user_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
