/*
 * Carries a GraphQL input value whose two team sides and owner reward must be given, while every
 * other field defaults to Optional.Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent field is left out of the request, whereas Optional.Present(null) sends an explicit
 * null.
 */
data class CreateMatchupProfessionalTeamStatInput(
  val geo_packet: Optional<String?> = Optional.Absent,
  val is_public: Optional<Boolean?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val opponent_side: MatchupProfessionalTeamInput,
  val owner_side: MatchupProfessionalTeamInput,
  val owner_tenant_reward: MatchupTenantRewardInput,
  val reward_type: Optional<RewardTypeEnum?> = Optional.Absent,
)
