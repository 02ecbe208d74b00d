package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "tenant_tags". All fields are combined with a logical 'AND'.
 */
data class Tenant_tags_bool_exp(
  val _and: Optional<List<Tenant_tags_bool_exp>?> = Optional.Absent,
  val _not: Optional<Tenant_tags_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Tenant_tags_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val display_order: Optional<Int_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tagGroup: Optional<Tenant_tag_groups_bool_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_tag_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val value: Optional<String_comparison_exp?> = Optional.Absent
)
