/*
 * Inserts a list of social comments as a nested array relation; data is required and on_conflict
 * is optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_comments_arr_rel_insert_input(
  val `data`: List<Social_comments_insert_input>,
  val on_conflict: Optional<Social_comments_on_conflict?> = Optional.Absent
)
