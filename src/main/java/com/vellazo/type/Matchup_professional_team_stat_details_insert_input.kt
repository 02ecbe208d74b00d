package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "matchup_professional_team_stat_details"
 */
data class Matchup_professional_team_stat_details_insert_input(
    val created_at: Optional<Any?> = Optional.Absent,
    val group: Optional<Matchup_participant_group_obj_rel_insert_input?> = Optional.Absent,
    val id: Optional<Any?> = Optional.Absent,
    val matchup_participant_group_id: Optional<Any?> = Optional.Absent,
    val metric: Optional<Contest_metrics_obj_rel_insert_input?> = Optional.Absent,
    val metric_id: Optional<String?> = Optional.Absent,
    val schedule: Optional<Schedules_obj_rel_insert_input?> = Optional.Absent,
    val schedule_id: Optional<String?> = Optional.Absent,
    val sports_team_stats: Optional<Sports_team_stats_obj_rel_insert_input?> = Optional.Absent,
    val spread: Optional<Any?> = Optional.Absent,
    val team: Optional<Teams_obj_rel_insert_input?> = Optional.Absent,
    val team_id: Optional<String?> = Optional.Absent,
    val updated_at: Optional<Any?> = Optional.Absent
)
