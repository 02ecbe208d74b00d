/*
 * Carries the column values for inserting one tenant integration response, each wrapped in
 * Optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are left out of the serialized input, while Optional.Present(null) sends an
 * explicit null; details nests related rows to insert alongside.
 */
data class Tenant_integration_responses_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val `data`: Optional<Any?> = Optional.Absent,
  val details: Optional<C2c_transaction_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val message: Optional<String?> = Optional.Absent,
  val request: Optional<Any?> = Optional.Absent,
  val status: Optional<String?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val type: Optional<tenant_integration_enum_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
