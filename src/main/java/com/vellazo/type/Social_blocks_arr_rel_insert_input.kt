/*
 * Inserts a list of social blocks as a nested array relation; data is required and on_conflict is
 * optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_blocks_arr_rel_insert_input(
  val `data`: List<Social_blocks_insert_input>,
  val on_conflict: Optional<Social_blocks_on_conflict?> = Optional.Absent
)
