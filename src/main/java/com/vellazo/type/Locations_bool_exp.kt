/*
 * Describes a filter over location records for an Apollo GraphQL input, with one optional
 * comparison per field and nested filters under _and, _or and _not for combining conditions.
 * Because every property defaults to Optional.Absent, callers set only the conditions they need.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent property is left out of the serialized input, while Optional.Present(null) sends an
 * explicit null. A condition applies only when it is wrapped in Present.
 */
data class Locations_bool_exp(
  val _and: Optional<List<Locations_bool_exp>?> = Optional.Absent,
  val _not: Optional<Locations_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Locations_bool_exp>?> = Optional.Absent,
  val city: Optional<String_comparison_exp?> = Optional.Absent,
  val coordinates: Optional<Geography_comparison_exp?> = Optional.Absent,
  val country: Optional<String_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val deleted_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val display_name: Optional<String_comparison_exp?> = Optional.Absent,
  val has_active_private_tournaments: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val postal_code: Optional<String_comparison_exp?> = Optional.Absent,
  val state: Optional<String_comparison_exp?> = Optional.Absent,
  val street_address: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val unit: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
