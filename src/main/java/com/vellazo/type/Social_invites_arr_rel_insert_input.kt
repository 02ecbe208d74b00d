package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Inserts a list of social invites as a nested array relation; data is required and on_conflict is
 * optional.
 */
data class Social_invites_arr_rel_insert_input(
  val `data`: List<Social_invites_insert_input>,
  val on_conflict: Optional<Social_invites_on_conflict?> = Optional.Absent
)
