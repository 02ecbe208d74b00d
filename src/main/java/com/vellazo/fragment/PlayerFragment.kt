/*
 * Holds a full player record: scalar fields, an optional position, lists of metrics, projected
 * game stats, game stats and stats, and the player's sport, team, league and schedule. Every
 * nested type except Player_position, Player_metric and Player_projected_game_stat pairs
 * __typename with a fragment filled from the same JSON object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerFragment(
  val id: Any,
  val first_name: String,
  val headshot_url: String?,
  val last_name: String,
  val available_lucra: Boolean,
  val lucra_position: String,
  val is_available: Boolean,
  val current_status: String,
  val ranking: Int?,
  val player_position: Player_position?,
  val player_metrics: List<Player_metric>,
  val player_projected_game_stats: List<Player_projected_game_stat>,
  val player_game_stats: List<Player_game_stat>,
  val player_stats: List<Player_stat>,
  val sport: Sport,
  val team: Team?,
  val league: League?,
  val schedule: Schedule
) : Fragment.Data {
  data class Player_position(
    val position: String,
    val display_name: String
  )

  data class Player_metric(
    val metric: Metric
  )

  data class Metric(
    val __typename: String,
    val metricFragment: MetricFragment
  )

  /**
   * value is an untyped JSON value and may be null; metric_id is required.
   */
  data class Player_projected_game_stat(
    val metric_id: String,
    val value: Any?
  )

  data class Player_game_stat(
    val __typename: String,
    val playerGameStatsFragment: PlayerGameStatsFragment
  )

  data class Player_stat(
    val __typename: String,
    val playerStatsFragment: PlayerStatsFragment
  )

  data class Sport(
    val __typename: String,
    val sportFragment: SportFragment
  )

  data class Team(
    val __typename: String,
    val teamFragment: TeamFragment
  )

  data class League(
    val __typename: String,
    val minLeagueFragment: MinLeagueFragment
  )

  /**
   * Schedule is required on PlayerFragment, unlike team and league.
   */
  data class Schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment
  )
}
