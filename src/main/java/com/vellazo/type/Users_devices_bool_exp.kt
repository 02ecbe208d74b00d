/*
 * User device filter that combines nested filters through _and, _or and _not with column tests.
 * Ids and both tracking ids use uuid comparisons, and the timestamps use timestamptz comparisons.
 * os uses the device type enum comparison, while user reaches into the owning user's own filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_devices_bool_exp(
  val _and: Optional<List<Users_devices_bool_exp>?> = Optional.Absent,
  val _not: Optional<Users_devices_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Users_devices_bool_exp>?> = Optional.Absent,
  val apps_flyer_id: Optional<String_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val device_tracking_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val lucra_tracking_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val os: Optional<Users_devices_types_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
