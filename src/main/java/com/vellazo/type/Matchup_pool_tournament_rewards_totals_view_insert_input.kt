/*
 * Carries the field values of a GraphQL input object for Apollo Kotlin requests. Every property
 * defaults to Optional.Absent, so a caller names only the fields it wants to send and wraps each
 * one in Optional.Present. Data class equality and copy make it easy to derive variants from one
 * base input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the serialized input, while Optional.Present(null) sends an
 * explicit null. The Any? properties accept any value, and nothing here checks their type.
 */
data class Matchup_pool_tournament_rewards_totals_view_insert_input(
  val has_rewards_assinged: Optional<Boolean?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val number_of_paid_attempts: Optional<Int?> = Optional.Absent,
  val number_of_participants: Optional<Any?> = Optional.Absent,
  val participant_group_id: Optional<Any?> = Optional.Absent,
  val place: Optional<Any?> = Optional.Absent,
  val place_override: Optional<Any?> = Optional.Absent,
  val pool_fee_amount: Optional<Any?> = Optional.Absent,
  val pool_net_amount: Optional<Any?> = Optional.Absent,
  val pool_net_amount_complete: Optional<Any?> = Optional.Absent,
  val pool_total_amount: Optional<Any?> = Optional.Absent,
  val reward_tier_fee_amount: Optional<Any?> = Optional.Absent,
  val reward_tier_net_amount: Optional<Any?> = Optional.Absent,
  val reward_tier_net_amount_complete: Optional<Any?> = Optional.Absent,
  val reward_tier_total_amount: Optional<Any?> = Optional.Absent,
  val reward_tier_value: Optional<Any?> = Optional.Absent,
  val reward_type: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val total_balance: Optional<Any?> = Optional.Absent,
  val total_collected: Optional<Any?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
)
