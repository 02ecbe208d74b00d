/*
 * Holds the pool amounts, placing, reward and score fields that
 * PoolTournamentLeaderboardFragmentImpl_ResponseAdapter reads, all nullable. The nested group
 * pairs a __typename with a MatchupParticipantGroupFragment built from the same JSON object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class PoolTournamentLeaderboardFragment(
  val pool_total_amount: Any?,
  val pool_fee_amount: Any?,
  val pool_net_amount: Any?,
  val title: String?,
  val reward_type: String?,
  val place: Any?,
  val is_tie_result: Boolean?,
  val place_override: Any?,
  val reward_value: Any?,
  val user_score: String?,
  val reward_tier_value: Any?,
  val participant_group_id: Any?,
  val participant_group: Participant_group?,
) : Fragment.Data {
  data class Participant_group(
    val __typename: String,
    val matchupParticipantGroupFragment: MatchupParticipantGroupFragment,
  )
}
