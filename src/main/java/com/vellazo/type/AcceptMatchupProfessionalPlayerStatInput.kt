/*
 * Holds the input for accepting a player-stat matchup; group, matchup and tenant reward are
 * required, and the location fields may be omitted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class AcceptMatchupProfessionalPlayerStatInput(
  val geo_packet: Optional<String?> = Optional.Absent,
  val group_id: String,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val matchup_id: String,
  val tenant_reward: MatchupTenantRewardInput,
)
