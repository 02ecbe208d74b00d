/*
 * A boolean filter for matchups in which each field holds a comparison on one column or, through
 * _and, _or and _not, nested filters of the same type, so conditions can be combined to any depth.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent input.
 * Optional.Present(null) is different: because each type is nullable, it sends an explicit null
 * instead.
 */
data class Sports_matchup_bool_exp(
  val _and: Optional<List<Sports_matchup_bool_exp>?> = Optional.Absent,
  val _not: Optional<Sports_matchup_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Sports_matchup_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val created_by_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_archive: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_live: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_public: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val spread: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val start_interval: Optional<Int_comparison_exp?> = Optional.Absent,
  val status: Optional<Contest_status_types_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val wager_amount: Optional<Numeric_comparison_exp?> = Optional.Absent
)
