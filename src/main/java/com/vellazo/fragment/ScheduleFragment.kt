/*
 * Holds one schedule entry as an immutable Apollo Fragment.Data value, with scalar fields directly
 * on ScheduleFragment while teams, players and sport come through wrapper classes that pair a
 * __typename with another fragment's data.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.schedule_status_types_enum

data class ScheduleFragment(
  val id: String,
  val date: Any,
  val channel: String?,
  val status: schedule_status_types_enum,
  val projections_pending: Boolean,
  val projected_spread: Any?,
  val home_team: Home_team?,
  val home_score: String?,
  val away_team: Away_team?,
  val away_score: String?,
  val players: List<Player>,
  val venue: Venue?,
  val round_name: String?,
  val status_description: String?,
  val sport: Sport
) : Fragment.Data {
  data class Home_team(
    val __typename: String,
    val teamFragment: TeamFragment
  )

  data class Away_team(
    val __typename: String,
    val teamFragment: TeamFragment
  )

  data class Player(
    val __typename: String,
    val minPlayerFragment: MinPlayerFragment
  )

  /**
   * Unlike the other nested types, Venue carries no __typename or nested fragment, only a name.
   */
  data class Venue(
    val name: String
  )

  data class Sport(
    val __typename: String,
    val sportFragment: SportFragment
  )
}
