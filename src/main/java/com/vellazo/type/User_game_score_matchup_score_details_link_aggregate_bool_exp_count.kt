/*
 * Count condition input in which predicate is the only required field, while arguments, distinct
 * and filter default to Absent and are left out unless given.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class User_game_score_matchup_score_details_link_aggregate_bool_exp_count(
  val arguments: Optional<List<user_game_score_matchup_score_details_link_select_column>?> =
      Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<User_game_score_matchup_score_details_link_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp,
)
