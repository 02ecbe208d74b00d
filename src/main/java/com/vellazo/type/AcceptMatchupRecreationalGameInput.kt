/*
 * Holds arguments for accepting a matchup; only matchup_id is required, and fields left
 * Optional.Absent are omitted from the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class AcceptMatchupRecreationalGameInput(
  val geo_packet: Optional<String?> = Optional.Absent,
  val group_id: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val matchup_id: String,
  val tenant_reward: Optional<MatchupTenantRewardInput?> = Optional.Absent
)
