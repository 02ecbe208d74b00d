package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Update recreational game
 */
data class UpdateMatchupRecreationalGameInput(
  /**
   * Geo Packet
   */
  val geo_packet: Optional<String?> = Optional.Absent,
  /**
   * Is public
   */
  val is_public: Optional<Boolean?> = Optional.Absent,
  /**
   * Latitude
   */
  val latitude: Optional<Double?> = Optional.Absent,
  /**
   * Longitude
   */
  val longitude: Optional<Double?> = Optional.Absent,
  /**
   * Matchup ID
   */
  val matchup_id: String,
  /**
   * Participant groups
   */
  val participant_groups: Optional<List<UpdateParticipantGroupsInput>?> = Optional.Absent,
  val status: Optional<MatchupStatusEnum?> = Optional.Absent,
)
