/*
 * Holds a single sport and tenant link row for a nested insert, with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_by_tenant_obj_rel_insert_input(
  val `data`: Sports_by_tenant_insert_input,
  val on_conflict: Optional<Sports_by_tenant_on_conflict?> = Optional.Absent
)
