package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Input to update a matchup professional team stat
 */
data class UpdateMatchupProfessionalTeamStatInput(
  /**
   * Geo packet
   */
  val geo_packet: Optional<String?> = Optional.Absent,
  /**
   * If the event is public / range-able
   */
  val is_public: Optional<Boolean?> = Optional.Absent,
  /**
   * Latitude of event
   */
  val latitude: Optional<Double?> = Optional.Absent,
  /**
   * Longitude of event
   */
  val longitude: Optional<Double?> = Optional.Absent,
  /**
   * Matchup ID
   */
  val matchup_id: String,
)
