package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "sports.matchup_team"
 */
data class Sports_matchup_team_insert_input(
        val id: Optional<Any?> = Optional.Absent,
        val outcome: Optional<matchup_outcome_status_enum?> = Optional.Absent,
        val score_difference: Optional<Any?> = Optional.Absent,
        val sports_matchup_id: Optional<Any?> = Optional.Absent,
        val stats_average: Optional<Any?> = Optional.Absent,
        val stats_total: Optional<Any?> = Optional.Absent
)
