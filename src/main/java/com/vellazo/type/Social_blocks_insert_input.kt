/*
 * Holds values for inserting one social block. Every field is optional and typed Any, so only
 * Present values are sent and none is checked at compile time.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_blocks_insert_input(
  val blocked_user_id: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
