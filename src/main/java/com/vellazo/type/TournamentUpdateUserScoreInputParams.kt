/*
 * Carries score-update arguments; geo_packet and matchup_id are required, while the other fields
 * default to Absent and are left out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class TournamentUpdateUserScoreInputParams(
  val attemptFinished: Optional<Boolean?> = Optional.Absent,
  val geo_packet: String,
  val matchup_id: Any,
  val metadataString: Optional<String?> = Optional.Absent,
  val score: Optional<Double?> = Optional.Absent,
)
