/*
 * Wraps a required tag group insert for use as a nested object relationship.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_tag_groups_obj_rel_insert_input(
  val data: Tenant_tag_groups_insert_input,
  val on_conflict: Optional<Tenant_tag_groups_on_conflict?> = Optional.Absent,
)
