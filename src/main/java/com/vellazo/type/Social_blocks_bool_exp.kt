/*
 * Filters social block rows as a tree. Each field defaults to Optional.Absent and is omitted,
 * _and, _or and _not nest this type, and the remaining fields compare the ids and timestamps of
 * the block.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_blocks_bool_exp(
  val _and: Optional<List<Social_blocks_bool_exp>?> = Optional.Absent,
  val _not: Optional<Social_blocks_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Social_blocks_bool_exp>?> = Optional.Absent,
  val blocked_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
