package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting object relation for remote table "tenant_tags"
 */
data class Tenant_tags_obj_rel_insert_input(
  val data: Tenant_tags_insert_input,
  val on_conflict: Optional<Tenant_tags_on_conflict?> = Optional.Absent
)
