/*
 * Describes a boolean filter over configuration records as nested input data: _and, _or and _not
 * hold further Configuration_bool_exp values, so conditions can nest recursively. The other fields
 * each compare one field through its own comparison type, and tenant nests a Tenant_bool_exp.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance built with no arguments sets no
 * condition. Optional.Present(null) differs from Absent, because Apollo then sends an explicit
 * null instead of omitting the field.
 */
data class Configuration_bool_exp(
  val _and: Optional<List<Configuration_bool_exp>?> = Optional.Absent,
  val _not: Optional<Configuration_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Configuration_bool_exp>?> = Optional.Absent,
  val active: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_global: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val json_value: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant: Optional<Tenant_bool_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val updated_by: Optional<String_comparison_exp?> = Optional.Absent,
  val value: Optional<String_comparison_exp?> = Optional.Absent,
  val value_type: Optional<String_comparison_exp?> = Optional.Absent
)
