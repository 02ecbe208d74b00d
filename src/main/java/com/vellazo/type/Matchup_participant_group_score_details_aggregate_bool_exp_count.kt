/*
 * Count test on participant group score details; predicate is a required Int_comparison_exp, while
 * arguments, distinct and filter stay Absent unless given.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_participant_group_score_details_aggregate_bool_exp_count(
  val arguments: Optional<List<matchup_participant_group_score_details_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Matchup_participant_group_score_details_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
