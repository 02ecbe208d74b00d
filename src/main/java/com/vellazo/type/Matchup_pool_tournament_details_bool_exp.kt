/*
 * Builds a filter condition over pool tournament records as a tree of optional predicates, passed
 * as an input value through Apollo's GraphQL types. Each property pairs a field or related object
 * with either a comparison expression or another nested boolean expression, such as game,
 * location, matchup and terms. Every property starts Absent, so a caller sets only the criteria it
 * needs. The _and, _or and _not properties refer back to this same type, which lets conditions
 * nest to any depth.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * With Apollo's Optional, Absent leaves a property out of the serialized input entirely, while
 * Optional.Present(null) sends an explicit null, so the two are not interchangeable. For example,
 * passing _or = Optional.Present(listOf(a, b)) yields an input holding only the _or key with two
 * nested expressions. As a data class it compares by value, and copy() can add criteria to an
 * existing filter.
 */
data class Matchup_pool_tournament_details_bool_exp(
  val _and: Optional<List<Matchup_pool_tournament_details_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_pool_tournament_details_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_pool_tournament_details_bool_exp>?> = Optional.Absent,
  val approved_by: Optional<String_comparison_exp?> = Optional.Absent,
  val approved_on: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val buy_in_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val fee: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val game: Optional<Games_irl_bool_exp?> = Optional.Absent,
  val game_id: Optional<String_comparison_exp?> = Optional.Absent,
  val how_to_win_instructions: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val location: Optional<Locations_bool_exp?> = Optional.Absent,
  val location_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val max_attempts: Optional<Int_comparison_exp?> = Optional.Absent,
  val metadata: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val min_payout_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val omit_attempt_completed_check: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val payment_structure: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val payment_structure_label_description: Optional<String_comparison_exp?> = Optional.Absent,
  val payment_structure_label_title: Optional<String_comparison_exp?> = Optional.Absent,
  val pinned_order: Optional<Int_comparison_exp?> = Optional.Absent,
  val private_code: Optional<String_comparison_exp?> = Optional.Absent,
  val score_display_multiplier: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val terms: Optional<Matchup_terms_types_bool_exp?> = Optional.Absent,
  val terms_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val title: Optional<String_comparison_exp?> = Optional.Absent,
  val transactions_balance: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val type: Optional<Pool_tournament_reward_type_enum_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
)
