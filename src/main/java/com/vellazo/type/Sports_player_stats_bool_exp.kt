package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "sports.player_stats".
 */
data class Sports_player_stats_bool_exp(
        val _and: Optional<List<Sports_player_stats_bool_exp>?> = Optional.Absent,
        val _not: Optional<Sports_player_stats_bool_exp?> = Optional.Absent,
        val _or: Optional<List<Sports_player_stats_bool_exp>?> = Optional.Absent,
        val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val metric_id: Optional<String_comparison_exp?> = Optional.Absent,
        val player_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val schedule_id: Optional<String_comparison_exp?> = Optional.Absent,
        val sport_id: Optional<String_comparison_exp?> = Optional.Absent,
        val value: Optional<Numeric_comparison_exp?> = Optional.Absent
)
