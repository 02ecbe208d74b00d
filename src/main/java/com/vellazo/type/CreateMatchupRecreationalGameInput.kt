package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for creating a recreational game matchup
 */
data class CreateMatchupRecreationalGameInput(
  val buy_in_amount: Optional<Double?> = Optional.Absent,
  /**
   * Recreational game ID
   */
  val game_id: String,
  val geo_packet: Optional<String?> = Optional.Absent,
  val is_public: Optional<Boolean?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val reward_type: RewardTypeEnum,
  val subtype: MatchupSubtypeEnum,
  val teams_count: Optional<Double?> = Optional.Absent,
  val tenant_reward: Optional<MatchupTenantRewardInput?> = Optional.Absent,
)
