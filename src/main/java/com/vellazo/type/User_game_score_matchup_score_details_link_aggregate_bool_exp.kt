/*
 * Aggregate filter input whose only field, count, stays Absent and is left out unless set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class User_game_score_matchup_score_details_link_aggregate_bool_exp(
  val count: Optional<User_game_score_matchup_score_details_link_aggregate_bool_exp_count?> =
      Optional.Absent,
)
