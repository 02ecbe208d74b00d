package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting object relation for remote table "locations"
 * 
 * @param on_conflict   - upsert condition
 */
data class Locations_obj_rel_insert_input(
  val `data`: Locations_insert_input,
  val on_conflict: Optional<Locations_on_conflict?> = Optional.Absent
)
