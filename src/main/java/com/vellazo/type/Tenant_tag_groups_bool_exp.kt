package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "tenant_tag_groups".
 *
 */
data class Tenant_tag_groups_bool_exp(
  val _and: Optional<List<Tenant_tag_groups_bool_exp>?> = Optional.Absent,
  val _not: Optional<Tenant_tag_groups_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Tenant_tag_groups_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val field_type: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val label: Optional<String_comparison_exp?> = Optional.Absent,
  val tags: Optional<Tenant_tags_bool_exp?> = Optional.Absent,
  val tags_aggregate: Optional<Tenant_tags_aggregate_bool_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
)
