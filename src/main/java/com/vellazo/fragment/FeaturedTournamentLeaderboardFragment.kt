/*
 * Holds one leaderboard entry as parsed, where participant_group nests a list of participants,
 * each wrapping a user that carries __typename plus a public user fragment.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class FeaturedTournamentLeaderboardFragment(
  val place_override: Any?,
  val place: Any?,
  val is_tie_result: Boolean?,
  val user_score: String?,
  val reward_value: Any?,
  val participant_group: Participant_group?
) : Fragment.Data {
  data class Participant_group(
    val participants: List<Participant>
  )

  data class User(
    val __typename: String,
    val publicUserFragment: PublicUserFragment
  )

  data class Participant(
    val user: User
  )
}
