package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting object relation for remote table "matchup_professional_team_stat_details"
 */
data class Matchup_professional_team_stat_details_obj_rel_insert_input(
    val data: Matchup_professional_team_stat_details_insert_input,
    val on_conflict: Optional<Matchup_professional_team_stat_details_on_conflict> = Optional.Absent
)
