/*
 * GraphQL input for creating a matchup between an owner side and an opponent side, with a required
 * owner reward.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Location, visibility and reward_type fields are omitted while Absent, so only the three side and
 * reward inputs must be supplied.
 */
data class CreateMatchupProfessionalPlayerStatInput(
  val geo_packet: Optional<String?> = Optional.Absent,
  val is_public: Optional<Boolean?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val opponent_side: MatchupProfessionalPlayerInput,
  val owner_side: MatchupProfessionalPlayerInput,
  val owner_tenant_reward: MatchupTenantRewardInput,
  val reward_type: Optional<RewardTypeEnum?> = Optional.Absent,
)
