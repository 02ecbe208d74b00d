/*
 * Holds the data of a GraphQL fragment as an immutable Apollo Fragment.Data tree with no logic of
 * its own. Each nested class maps one selected object. Classes that pair __typename with another
 * fragment's data wrap that reusable fragment instead of repeating its fields.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.matchup_outcome_status_enum

/**
 * Fields typed Any or Any? have no Kotlin type mapped here, so readers must cast them. Nullable
 * fields may hold null.
 */
data class MatchupParticipantGroupFragment(
  val outcome: matchup_outcome_status_enum?,
  val created_at: Any?,
  val id: Any,
  val name: String?,
  val participants: List<Participant>,
  val professional_team_stat_details: Professional_team_stat_details?,
  val professional_player_stat_details: Professional_player_stat_details?,
  val recreational_game_details: Recreational_game_details?,
  val group_score: Group_score?
) : Fragment.Data {
  data class Participant(
    val __typename: String,
    val participantsFragment: ParticipantsFragment
  )

  data class Professional_team_stat_details(
    val created_at: Any?,
    val metric: Metric?,
    val schedule: Schedule,
    val spread: Any?,
    val team: Team,
    val sports_team_stats: Sports_team_stats?
  )

  data class Schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment
  )

  data class Metric(
    val __typename: String,
    val metricFragment: MetricFragment
  )

  data class Team(
    val __typename: String,
    val teamFragment: TeamFragment
  )

  data class Sports_team_stats(
    val value: Any?
  )

  data class Professional_player_stat_details(
    val created_at: Any?,
    val metric: Metric1?,
    val player: Player,
    val sports_player_stats: Sports_player_stats?,
    val spread: Any?
  )

  /**
   * Metric1 has the same shape as Metric but is a distinct type, so a value of one cannot be
   * passed where the other is expected.
   */
  data class Metric1(
    val __typename: String,
    val metricFragment: MetricFragment
  )

  data class Player(
    val __typename: String,
    val playerFragment: PlayerFragment
  )

  data class Sports_player_stats(
    val value: Any?
  )

  data class Recreational_game_details(
    val score: String,
    val handicap: Any?
  )

  data class Group_score(
    val score: Any?,
    val user_finished_at: Any?
  )
}
