package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on conflict condition type for table "matchup_participant_group_score_details"
 */
data class Matchup_participant_group_score_details_on_conflict(
  val constraint: matchup_participant_group_score_details_constraint,
  val update_columns: Optional<List<matchup_participant_group_score_details_update_column>> =
      Optional.Absent,
  val where: Optional<Matchup_participant_group_score_details_bool_exp?> = Optional.Absent
)
