/*
 * Holds the input for accepting a team-stat matchup, with the same fields and defaults as the
 * player-stat input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class AcceptMatchupProfessionalTeamStatInput(
  val geo_packet: Optional<String?> = Optional.Absent,
  val group_id: String,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val matchup_id: String,
  val tenant_reward: MatchupTenantRewardInput,
)
