/*
 * Aggregate filter for games_matchup_team_user whose only option is a count condition, dropped
 * when Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_matchup_team_user_aggregate_bool_exp(
  val count: Optional<Games_matchup_team_user_aggregate_bool_exp_count?> = Optional.Absent
)
