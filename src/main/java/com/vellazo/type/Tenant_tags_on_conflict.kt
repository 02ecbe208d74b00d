package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on conflict condition type for table "tenant_tags"
 */
data class Tenant_tags_on_conflict(
  val constraint: tenant_tags_constraint,
  val update_columns: Optional<List<tenant_tags_update_column>> = Optional.Absent,
  val `where`: Optional<Tenant_tags_bool_exp?> = Optional.Absent
)
