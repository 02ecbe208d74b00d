/*
 * Carries arguments for a matching score update, in which only geo_packet is required.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class TournamentUpdateUserScoreMatchingInputParams(
  val attemptFinished: Optional<Boolean?> = Optional.Absent,
  val gameId: Optional<String?> = Optional.Absent,
  val geo_packet: String,
  val locationId: Optional<String?> = Optional.Absent,
  val matchupId: Optional<Any?> = Optional.Absent,
  val matchupMetadata: Optional<Any?> = Optional.Absent,
  val metadata: Optional<Any?> = Optional.Absent,
  val score: Optional<Double?> = Optional.Absent,
)
