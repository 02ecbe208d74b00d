/*
 * Sets conflict handling for an insert on the required constraint; update_columns and where are
 * sent only when given.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_participant_group_user_on_conflict(
  val constraint: matchup_participant_group_user_constraint,
  val update_columns: Optional<List<matchup_participant_group_user_update_column>> = Optional.Absent,
  val `where`: Optional<Matchup_participant_group_user_bool_exp?> = Optional.Absent
)
