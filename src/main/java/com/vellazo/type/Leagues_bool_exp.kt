/*
 * Recursive filter over leagues: _and and _or take lists of nested Leagues_bool_exp, _not takes
 * one, and the other fields compare single columns or related schedules.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent and is then left out, so a no-argument instance sends an
 * empty object; Optional.Present(null) sends an explicit null instead.
 */
data class Leagues_bool_exp(
  val _and: Optional<List<Leagues_bool_exp>?> = Optional.Absent,
  val _not: Optional<Leagues_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Leagues_bool_exp>?> = Optional.Absent,
  val active: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val id: Optional<String_comparison_exp?> = Optional.Absent,
  val logo_url: Optional<String_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val priority: Optional<Int_comparison_exp?> = Optional.Absent,
  val provider_id: Optional<String_comparison_exp?> = Optional.Absent,
  val schedules: Optional<Schedules_bool_exp?> = Optional.Absent,
  val schedules_aggregate: Optional<Schedules_aggregate_bool_exp?> = Optional.Absent,
  val sport_id: Optional<String_comparison_exp?> = Optional.Absent
)
