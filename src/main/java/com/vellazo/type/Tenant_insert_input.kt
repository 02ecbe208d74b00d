/*
 * Holds the fields for inserting one tenant row through Apollo, with each field wrapped in
 * Optional so that Absent fields are left out of the sent input while Present(null) sends an
 * explicit null. The two relationship fields take other generated input types for configurations
 * and users.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Absent, so callers name only what they set; created_at, name and
 * updated_at are typed Any?, so their values are not type-checked at compile time.
 */
data class Tenant_insert_input(
  val active: Optional<Boolean?> = Optional.Absent,
  val area_code: Optional<String?> = Optional.Absent,
  val aurora_api_key: Optional<String?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val name: Optional<Any?> = Optional.Absent,
  val notification_icon_url: Optional<String?> = Optional.Absent,
  val nuvei_merchant_id: Optional<String?> = Optional.Absent,
  val nuvei_secret_key: Optional<String?> = Optional.Absent,
  val nuvei_site_id: Optional<String?> = Optional.Absent,
  val parent_tenant_id: Optional<String?> = Optional.Absent,
  val pinpoint_project_key: Optional<String?> = Optional.Absent,
  val tenant_configurations: Optional<Configuration_arr_rel_insert_input?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val users: Optional<Users_arr_rel_insert_input?> = Optional.Absent,
)
