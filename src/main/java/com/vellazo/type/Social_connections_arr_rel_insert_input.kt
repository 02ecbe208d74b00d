/*
 * Inserts a list of social connections as a nested array relation; data is required, and
 * on_conflict is optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_connections_arr_rel_insert_input(
  val `data`: List<Social_connections_insert_input>,
  val on_conflict: Optional<Social_connections_on_conflict?> = Optional.Absent
)
