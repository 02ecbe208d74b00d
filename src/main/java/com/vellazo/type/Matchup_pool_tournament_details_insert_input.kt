/*
 * Holds one input object for a GraphQL insert through Apollo Kotlin. Every field is an Optional
 * that defaults to Absent, so a caller sets only the values it wants sent and leaves the rest out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * An Optional.Absent field is left out of the serialized input, while Optional.Present(null) sends
 * an explicit null. The game, location, matchup and terms fields hold nested relation inputs,
 * separate from the plain id fields. The Any? fields take whatever value their scalar adapter
 * accepts. For example, Matchup_pool_tournament_details_insert_input(title =
 * Optional.Present("Finals")) serializes only title.
 */
@Suppress("unused", "EnumEntryName", "RemoveRedundantQualifierName", "UNUSED_PARAMETER")
data class Matchup_pool_tournament_details_insert_input(
  val approved_by: Optional<String?> = Optional.Absent,
  val approved_on: Optional<Any?> = Optional.Absent,
  val buy_in_amount: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val fee: Optional<Any?> = Optional.Absent,
  val game: Optional<Games_irl_obj_rel_insert_input?> = Optional.Absent,
  val game_id: Optional<String?> = Optional.Absent,
  val how_to_win_instructions: Optional<Any?> = Optional.Absent,
  val icon_url: Optional<String?> = Optional.Absent,
  val location: Optional<Locations_obj_rel_insert_input?> = Optional.Absent,
  val location_id: Optional<Any?> = Optional.Absent,
  val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val max_attempts: Optional<Int?> = Optional.Absent,
  val metadata: Optional<Any?> = Optional.Absent,
  val min_payout_amount: Optional<Any?> = Optional.Absent,
  val omit_attempt_completed_check: Optional<Boolean?> = Optional.Absent,
  val payment_structure: Optional<Any?> = Optional.Absent,
  val payment_structure_label_description: Optional<String?> = Optional.Absent,
  val payment_structure_label_title: Optional<String?> = Optional.Absent,
  val pinned_order: Optional<Int?> = Optional.Absent,
  val private_code: Optional<String?> = Optional.Absent,
  val score_display_multiplier: Optional<Any?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val terms: Optional<Matchup_terms_types_obj_rel_insert_input?> = Optional.Absent,
  val terms_id: Optional<Any?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val type: Optional<pool_tournament_reward_type_enum_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
