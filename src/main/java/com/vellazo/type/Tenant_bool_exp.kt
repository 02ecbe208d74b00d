/*
 * Describes a filter over tenants as a nested boolean expression. Each field wraps a comparison or
 * a nested filter in Apollo's Optional, so the default Absent leaves that field out of the filter,
 * while Present(null) sends an explicit null. _and, _or and _not nest further Tenant_bool_exp
 * values, so filters of any depth can be built. Relation fields reach into configuration and user
 * filters, and the aggregate variants filter on aggregates over those relations.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Set only the fields you need; for example, _or = Optional.Present(listOf(a, b)), where a and b
 * are Tenant_bool_exp values, combines two nested filters with or.
 */
data class Tenant_bool_exp(
  val _and: Optional<List<Tenant_bool_exp>?> = Optional.Absent,
  val _not: Optional<Tenant_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Tenant_bool_exp>?> = Optional.Absent,
  val active: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val area_code: Optional<String_comparison_exp?> = Optional.Absent,
  val aurora_api_key: Optional<String_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<String_comparison_exp?> = Optional.Absent,
  val `name`: Optional<Citext_comparison_exp?> = Optional.Absent,
  val notification_icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val nuvei_merchant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val nuvei_secret_key: Optional<String_comparison_exp?> = Optional.Absent,
  val nuvei_site_id: Optional<String_comparison_exp?> = Optional.Absent,
  val parent_tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val pinpoint_project_key: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_configurations: Optional<Configuration_bool_exp?> = Optional.Absent,
  val tenant_configurations_aggregate: Optional<Configuration_aggregate_bool_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val users: Optional<Users_bool_exp?> = Optional.Absent,
  val users_aggregate: Optional<Users_aggregate_bool_exp?> = Optional.Absent
) {
  /**
   * Lists every field by name in declaration order, printing each Optional through its own
   * toString.
   */
  override fun toString(): String = "Tenant_bool_exp(_and=$_and, _not=$_not, _or=$_or, active=$active, area_code=$area_code, aurora_api_key=$aurora_api_key, created_at=$created_at, id=$id, name=$name, notification_icon_url=$notification_icon_url, nuvei_merchant_id=$nuvei_merchant_id, nuvei_secret_key=$nuvei_secret_key, nuvei_site_id=$nuvei_site_id, parent_tenant_id=$parent_tenant_id, pinpoint_project_key=$pinpoint_project_key, tenant_configurations=$tenant_configurations, tenant_configurations_aggregate=$tenant_configurations_aggregate, updated_at=$updated_at, users=$users, users_aggregate=$users_aggregate)"
}
