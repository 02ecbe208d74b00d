/*
 * Holds the fields for inserting one configuration record through a GraphQL mutation. Each field
 * is wrapped in Apollo's Optional so that unset fields can be left out of the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the serialized input, while
 * Optional.Present(null) sends an explicit null. The tenant field nests a related insert object
 * alongside the plain tenant_id.
 */
data class Configuration_insert_input(
  val active: Optional<Boolean?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val is_global: Optional<Boolean?> = Optional.Absent,
  val json_value: Optional<Any?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val tenant: Optional<Tenant_obj_rel_insert_input?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val updated_by: Optional<String?> = Optional.Absent,
  val value: Optional<String?> = Optional.Absent,
  val value_type: Optional<String?> = Optional.Absent
)
