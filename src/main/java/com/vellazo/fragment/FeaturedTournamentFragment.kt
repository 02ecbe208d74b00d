/*
 * Holds the fields a GraphQL fragment selects for a featured pool tournament as immutable values,
 * marked as fragment data through Apollo's Fragment.Data. Each nested class mirrors a nested
 * selection, and list entries wrap other fragments next to their __typename.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

/**
 * Fields typed Any have no fixed Kotlin type here, so callers must cast them.
 */
data class FeaturedTournamentFragment(
  val id: Any,
  val expires_at: Any?,
  val starts_at: Any?,
  val reward_type: matchup_reward_type_enum?,
  val status: matchup_status_enum,
  val visibility_level: matchup_visibility_level_enum_enum?,
  val type: matchup_type_enum,
  val max_participants: Any?,
  val pool_tournament_details: Pool_tournament_details?,
  val pool_tournament_rewards: List<Pool_tournament_reward>,
  val user_leaderboard: List<User_leaderboard>?,
  val participants_count: Participants_count
) : Fragment.Data {
  data class Pool_tournament_details(
    val buy_in_amount: Any,
    val icon_url: String?,
    val title: String,
    val game: Game?
  )

  data class Game(
    val image_bg_url: String?,
    val minigame_enabled: Boolean
  )

  data class Pool_tournament_reward(
    val __typename: String,
    val featuredTournamentRewardsFragment: FeaturedTournamentRewardsFragment
  )

  /**
   * The user_leaderboard list itself may be null, while pool_tournament_rewards is never null but
   * may be empty.
   */
  data class User_leaderboard(
    val __typename: String,
    val featuredTournamentLeaderboardFragment: FeaturedTournamentLeaderboardFragment
  )

  /**
   * The participant total is read as participants_count.aggregate?.count, so a null aggregate
   * gives no count at all rather than zero.
   */
  data class Participants_count(
    val aggregate: Aggregate?
  )

  data class Aggregate(
    val count: Int
  )
}
