/*
 * Names the constraint a like insert may hit; update_columns and where are omitted from the
 * request unless set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_likes_on_conflict(
  val constraint: social_likes_constraint,
  val update_columns: Optional<List<social_likes_update_column>> = Optional.Absent,
  val where: Optional<Social_likes_bool_exp?> = Optional.Absent
)
