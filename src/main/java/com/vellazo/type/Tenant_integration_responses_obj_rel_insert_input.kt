/*
 * Wraps one required insert row for a nested object relationship, plus an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_integration_responses_obj_rel_insert_input(
  val `data`: Tenant_integration_responses_insert_input,
  val on_conflict: Optional<Tenant_integration_responses_on_conflict> = Optional.Absent
)
