/*
 * Describes a recursive filter over matchup tags: _and, _or and _not nest more filters of this
 * same type, while the other fields test the matchup, its id, the tenant tag or its id.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance with nothing set serializes with no
 * fields.
 */
data class Matchup_tags_bool_exp(
  val _and: Optional<List<Matchup_tags_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_tags_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_tags_bool_exp>?> = Optional.Absent,
  val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tag: Optional<Tenant_tags_bool_exp?> = Optional.Absent,
  val tenant_tag_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
