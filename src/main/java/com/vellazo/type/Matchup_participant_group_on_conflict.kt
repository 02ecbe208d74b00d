/*
 * Names the participant group constraint checked on conflict; update_columns and where are
 * optional, and a present update_columns cannot hold null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_participant_group_on_conflict(
  val constraint: matchup_participant_group_constraint,
  val update_columns: Optional<List<matchup_participant_group_update_column>> = Optional.Absent,
  val where: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent
)
