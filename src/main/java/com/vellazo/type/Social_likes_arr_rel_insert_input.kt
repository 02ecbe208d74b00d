/*
 * Wraps a list of like rows with an optional conflict rule for nested inserts.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_likes_arr_rel_insert_input(
  val `data`: List<Social_likes_insert_input>,
  val on_conflict: Optional<Social_likes_on_conflict?> = Optional.Absent
)
