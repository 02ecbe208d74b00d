/*
 * Aggregate filter on leaderboard view rows with three optional tests, bool_and, bool_or and
 * count; each defaults to Absent, so only the tests that are set get sent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp(
  val bool_and: Optional<Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and?> = Optional.Absent,
  val bool_or: Optional<Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_or?> = Optional.Absent,
  val count: Optional<Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_count?> = Optional.Absent
)
