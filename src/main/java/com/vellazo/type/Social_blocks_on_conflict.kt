/*
 * Gives the required constraint plus optional update_columns and where for a conflicting social
 * block insert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_blocks_on_conflict(
  val constraint: social_blocks_constraint,
  val update_columns: Optional<List<social_blocks_update_column>> = Optional.Absent,
  val where: Optional<Social_blocks_bool_exp?> = Optional.Absent
)
