/*
 * Describes a GraphQL filter over tenant integration responses as a recursive tree: _and, _or and
 * _not nest further instances of this same type, while the other fields hold comparison or nested
 * filter expressions for single fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves it out of the input that is sent;
 * Optional.Present(null) instead sends an explicit null, which the nullable type arguments allow.
 */
data class Tenant_integration_responses_bool_exp(
  val _and: Optional<List<Tenant_integration_responses_bool_exp>?> = Optional.Absent,
  val _not: Optional<Tenant_integration_responses_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Tenant_integration_responses_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val data: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val details: Optional<C2c_transaction_bool_exp?> = Optional.Absent,
  val details_aggregate: Optional<C2c_transaction_aggregate_bool_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val message: Optional<String_comparison_exp?> = Optional.Absent,
  val request: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val status: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val type: Optional<Tenant_integration_enum_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
