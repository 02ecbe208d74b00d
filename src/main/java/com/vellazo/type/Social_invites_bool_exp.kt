package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Filters social invite rows as a tree. Every field defaults to Optional.Absent and is omitted,
 * and _and, _or and _not nest this type. group, invited_user and inviting_user filter through
 * related rows, while group_id, invited_friend_id and inviting_user_id compare raw ids. type uses
 * the invite enum comparison, and the timestamps use timestamptz comparisons.
 */
data class Social_invites_bool_exp(
  val _and: Optional<List<Social_invites_bool_exp>?> = Optional.Absent,
  val _not: Optional<Social_invites_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Social_invites_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val group: Optional<Social_groups_bool_exp?> = Optional.Absent,
  val group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val invited_friend_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val invited_user: Optional<Users_bool_exp?> = Optional.Absent,
  val inviting_user: Optional<Users_bool_exp?> = Optional.Absent,
  val inviting_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val `type`: Optional<Social_invite_types_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
