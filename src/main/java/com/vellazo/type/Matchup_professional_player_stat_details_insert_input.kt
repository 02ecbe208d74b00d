/*
 * Holds the fields of one GraphQL input object. Each field defaults to Optional.Absent, so Apollo
 * leaves it out of the sent variables unless the caller wraps a value in Optional.Present.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) differs from Absent because it sends an explicit null. The nested obj_rel
 * fields take related objects inline.
 */
data class Matchup_professional_player_stat_details_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val group: Optional<Matchup_participant_group_obj_rel_insert_input?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val matchup_participant_group_id: Optional<Any?> = Optional.Absent,
  val metric: Optional<Contest_metrics_obj_rel_insert_input?> = Optional.Absent,
  val metric_id: Optional<String?> = Optional.Absent,
  val player: Optional<Players_obj_rel_insert_input?> = Optional.Absent,
  val player_id: Optional<Any?> = Optional.Absent,
  val sports_player_stats: Optional<Sports_player_stats_obj_rel_insert_input?> = Optional.Absent,
  val spread: Optional<Any?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
