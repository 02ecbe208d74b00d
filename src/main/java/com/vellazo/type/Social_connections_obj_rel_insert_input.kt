package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Wraps one social connection insert as a nested object relation; data is required and on_conflict
 * is optional.
 */
data class Social_connections_obj_rel_insert_input(
  val `data`: Social_connections_insert_input,
  val on_conflict: Optional<Social_connections_on_conflict?> = Optional.Absent
)
