/*
 * One participant in a group, keyed by user_id; tenant_reward may be Absent but never null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class UpdateParticipantUsersInput(
  val tenant_reward: Optional<MatchupTenantRewardInput> = Optional.Absent,
  /**
   * ID of the participant
   */
  val user_id: String,
)
