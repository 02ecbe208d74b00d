/*
 * Sets what an insert does when a tag group row collides with the given constraint.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_tag_groups_on_conflict(
  val constraint: tenant_tag_groups_constraint,
  val update_columns: Optional<List<tenant_tag_groups_update_column>> = Optional.Absent,
  val where: Optional<Tenant_tag_groups_bool_exp?> = Optional.Absent,
)
