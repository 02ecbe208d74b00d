package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "sports.player_stats"
 */
data class Sports_player_stats_insert_input(
        val id: Optional<Any?> = Optional.Absent,
        val metric_id: Optional<String?> = Optional.Absent,
        val player_id: Optional<Any?> = Optional.Absent,
        val schedule_id: Optional<String?> = Optional.Absent,
        val sport_id: Optional<String?> = Optional.Absent,
        val value: Optional<Any?> = Optional.Absent
)
