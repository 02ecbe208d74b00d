/*
 * Builds a filter on matchup location records from column comparisons and nested relation filters,
 * combined recursively through _and, _or and _not.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields left at Optional.Absent are omitted when serialized, while Optional.Present(null) sends
 * an explicit null instead.
 */
data class Matchup_locations_bool_exp(
  val _and: Optional<List<Matchup_locations_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_locations_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_locations_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val location: Optional<Locations_bool_exp?> = Optional.Absent,
  val location_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
