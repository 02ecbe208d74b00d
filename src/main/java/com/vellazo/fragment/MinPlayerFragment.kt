/*
 * Holds a player with nested position, sport and team. Sport and team each pair __typename with a
 * fragment read from the same JSON object, and player_position, team and headshot_url may be null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class MinPlayerFragment(
  val id: Any,
  val first_name: String,
  val headshot_url: String?,
  val last_name: String,
  val lucra_position: String,
  val is_available: Boolean,
  val current_status: String,
  val available_lucra: Boolean,
  val player_position: Player_position?,
  val sport: Sport,
  val team: Team?
) : Fragment.Data {
  data class Player_position(
    val position: String,
    val display_name: String
  )

  data class Sport(
    val __typename: String,
    val sportFragment: SportFragment
  )

  data class Team(
    val __typename: String,
    val teamFragment: TeamFragment
  )
}
