/*
 * Holds the data of a matchup GraphQL fragment as immutable Kotlin values that implement Apollo's
 * Fragment.Data. The top-level class carries the matchup's own scalar and enum fields. Each
 * related object is a nested class that pairs the server's __typename with the data of another
 * fragment type, which is reached through one extra property. A participant-group count is reached
 * through two nullable-free wrapper levels down to an Aggregate.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

/**
 * The scalar fields, including id, are typed Any or Any?, so callers must cast them. The
 * leaderboard list, the rewards list and the aggregate are non-null but the lists may be empty.
 */
data class MatchupFragment(
  val max_participants: Any?,
  val id: Any,
  val updated_at: Any?,
  val created_at: Any?,
  val creator_id: Any?,
  val expires_at: Any?,
  val starts_at: Any?,
  val creator: Creator?,
  val currentUserPlace: List<CurrentUserPlace>?,
  val pool_tournament_leaderboard: List<Pool_tournament_leaderboard>,
  val pool_tournament_rewards: List<Pool_tournament_reward>,
  val participant_groups: List<Participant_group>?,
  val winning_group: Winning_group?,
  val pool_tournament_details: Pool_tournament_details?,
  val recreational_game_extension: Recreational_game_extension?,
  val participant_groups_aggregate: Participant_groups_aggregate,
  val visibility_level: matchup_visibility_level_enum_enum?,
  val reward_type: matchup_reward_type_enum?,
  val status: matchup_status_enum,
  val subtype: matchup_subtype_enum,
  val type: matchup_type_enum
) : Fragment.Data {
  data class Creator(
    val __typename: String,
    val publicUser: PublicUser
  )

  /**
   * Uses the same leaderboard fragment type as Pool_tournament_leaderboard, so the current user's
   * rows share the shape of the full leaderboard.
   */
  data class CurrentUserPlace(
    val __typename: String,
    val poolTournamentLeaderboardFragment: PoolTournamentLeaderboardFragment
  )

  data class Pool_tournament_leaderboard(
    val __typename: String,
    val poolTournamentLeaderboardFragment: PoolTournamentLeaderboardFragment
  )

  data class Pool_tournament_reward(
    val __typename: String,
    val poolTournamentRewardsFragment: PoolTournamentRewardsFragment
  )

  data class Participant_group(
    val __typename: String,
    val matchupParticipantGroupFragment: MatchupParticipantGroupFragment
  )

  data class Winning_group(
    val __typename: String,
    val matchupParticipantGroupFragment: MatchupParticipantGroupFragment
  )

  data class Pool_tournament_details(
    val __typename: String,
    val poolTournamentDetailsFragment: PoolTournamentDetailsFragment
  )

  data class Recreational_game_extension(
    val __typename: String,
    val recreationalGameExtensionFragment: RecreationalGameExtensionFragment
  )

  /**
   * Because aggregate is nullable, reading count needs a null check rather than assuming zero.
   */
  data class Participant_groups_aggregate(
    val aggregate: Aggregate?
  )

  data class Aggregate(
    val count: Int
  )
}
