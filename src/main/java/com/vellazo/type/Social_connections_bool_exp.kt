/*
 * Filters social connection rows as a tree. Every field defaults to Optional.Absent and is
 * omitted, and _and, _or and _not nest this type. friend, group and user filter through related
 * rows, while friend_user_id, group_id and user_id compare raw ids. comments and
 * comments_aggregate test related comments by row or by count, and type uses the invite type enum
 * comparison.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_connections_bool_exp(
  val _and: Optional<List<Social_connections_bool_exp>?> = Optional.Absent,
  val _not: Optional<Social_connections_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Social_connections_bool_exp>?> = Optional.Absent,
  val comments: Optional<Social_comments_bool_exp?> = Optional.Absent,
  val comments_aggregate: Optional<Social_comments_aggregate_bool_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val friend: Optional<Users_bool_exp?> = Optional.Absent,
  val friend_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val group: Optional<Social_groups_bool_exp?> = Optional.Absent,
  val group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_inviting_user: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val `type`: Optional<Social_invite_types_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
