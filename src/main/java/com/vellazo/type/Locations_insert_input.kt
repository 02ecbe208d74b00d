package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "locations"
 */
data class Locations_insert_input(
  val city: Optional<String?> = Optional.Absent,
  val coordinates: Optional<Any?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val deleted_at: Optional<Any?> = Optional.Absent,
  val display_name: Optional<String?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val postal_code: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val street_address: Optional<String?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val unit: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
