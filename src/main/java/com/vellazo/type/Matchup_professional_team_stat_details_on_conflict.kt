package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on_conflict condition type for table "matchup_professional_team_stat_details"
 */
data class Matchup_professional_team_stat_details_on_conflict(
    val constraint: matchup_professional_team_stat_details_constraint,
    val update_columns: Optional<List<matchup_professional_team_stat_details_update_column>> = Optional.Absent,
    val where: Optional<Matchup_professional_team_stat_details_bool_exp?> = Optional.Absent
)
