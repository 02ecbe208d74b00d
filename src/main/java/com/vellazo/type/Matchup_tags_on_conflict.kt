package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on_conflict condition type for table "matchup_tags"
 */
data class Matchup_tags_on_conflict(
  val constraint: matchup_tags_constraint,
  val update_columns: Optional<List<matchup_tags_update_column>> = Optional.Absent,
  val where: Optional<Matchup_tags_bool_exp?> = Optional.Absent,
)
