package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Wraps one social group insert as a nested object relation; data is required and on_conflict is
 * optional.
 */
data class Social_groups_obj_rel_insert_input(
  val `data`: Social_groups_insert_input,
  val on_conflict: Optional<Social_groups_on_conflict?> = Optional.Absent
)
