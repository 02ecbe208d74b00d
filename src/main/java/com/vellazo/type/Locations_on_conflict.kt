package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on conflict condition type for table "locations"
 * 
 * @param constraint   - unique or primary key constraint
 * @param update_columns   - columns to be updated
 * @param where   - filter on the columns before updating
 */
data class Locations_on_conflict(
  val constraint: locations_constraint,
  val update_columns: Optional<List<locations_update_column>> = Optional.Absent,
  val `where`: Optional<Locations_bool_exp?> = Optional.Absent
)
