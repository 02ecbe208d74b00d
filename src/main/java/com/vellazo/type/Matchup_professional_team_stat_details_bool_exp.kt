/*
 * Holds a GraphQL boolean filter over professional team stat detail records, as an Apollo Kotlin
 * input type. Each field is an Apollo Optional: Absent leaves the field out of the input, while
 * Present(null) sends an explicit null. The _and, _or and _not fields nest expressions of this
 * same type, so conditions can be combined to any depth.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so a call with no arguments sets no condition at
 * all. For example, passing only team_id = Optional.Present(someComparison) sets just that one
 * field.
 */
data class Matchup_professional_team_stat_details_bool_exp(
        val _and: Optional<List<Matchup_professional_team_stat_details_bool_exp>?> = Optional.Absent,
        val _not: Optional<Matchup_professional_team_stat_details_bool_exp?> = Optional.Absent,
        val _or: Optional<List<Matchup_professional_team_stat_details_bool_exp>?> = Optional.Absent,
        val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
        val group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
        val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val matchup_participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val metric: Optional<Contest_metrics_bool_exp?> = Optional.Absent,
        val metric_id: Optional<String_comparison_exp?> = Optional.Absent,
        val schedule: Optional<Schedules_bool_exp?> = Optional.Absent,
        val schedule_id: Optional<String_comparison_exp?> = Optional.Absent,
        val sports_team_stats: Optional<Sports_team_stats_bool_exp?> = Optional.Absent,
        val spread: Optional<Numeric_comparison_exp?> = Optional.Absent,
        val team: Optional<Teams_bool_exp?> = Optional.Absent,
        val team_id: Optional<String_comparison_exp?> = Optional.Absent,
        val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
