/*
 * Holds one games matchup as a read-only tree: its own fields, its game, its teams with each
 * member's wager share and user, and its shares, with nested fragments wrapped beside their
 * __typename.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.contest_status_types_irl_enum

/**
 * Fields typed Any carry custom scalar values with no fixed Kotlin type; closed_at is the only
 * nullable one among them.
 */
data class GamesMatchupFragment(
  val id: Any,
  val created_by_user_id: Any,
  val wager_amount: Any,
  val status: contest_status_types_irl_enum,
  val is_archive: Boolean,
  val closed_at: Any?,
  val created_at: Any,
  val updated_at: Any,
  val game: Game,
  val games_matchup_teams: List<Games_matchup_team>,
  val shares: List<Share>,
) : Fragment.Data {
  data class Game(
    val __typename: String,
    val iRLGameFragment: IRLGameFragment,
  )

  data class Share(
    val __typename: String,
    val shareFragment: ShareFragment,
  )

  /**
   * outcome is nullable, so readers must handle a team with no outcome.
   */
  data class Games_matchup_team(
    val id: Any,
    val outcome: String?,
    val games_matchup_team_users: List<Games_matchup_team_user>,
  )

  data class Games_matchup_team_user(
    val percent_wager_covered: Any,
    val user: User,
  )

  data class User(
    val __typename: String,
    val publicUser: PublicUser,
  )
}
