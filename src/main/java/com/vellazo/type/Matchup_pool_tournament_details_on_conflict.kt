/*
 * Names the tournament details constraint checked on conflict; update_columns and where are
 * optional, and a present update_columns cannot be null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_pool_tournament_details_on_conflict(
  val constraint: matchup_pool_tournament_details_constraint,
  val update_columns: Optional<List<matchup_pool_tournament_details_update_column>> = Optional.Absent,
  val where: Optional<Matchup_pool_tournament_details_bool_exp?> = Optional.Absent
)
