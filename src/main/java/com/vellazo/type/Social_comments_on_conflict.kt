/*
 * Gives the required constraint plus optional update_columns and where for a conflicting social
 * comment insert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_comments_on_conflict(
  val constraint: social_comments_constraint,
  val update_columns: Optional<List<social_comments_update_column>> = Optional.Absent,
  val where: Optional<Social_comments_bool_exp?> = Optional.Absent
)
