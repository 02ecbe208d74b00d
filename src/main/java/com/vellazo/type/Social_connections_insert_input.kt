package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Carries values for inserting one social connection. comments, friend, group and user nest
 * related inserts in the same request, next to the raw id fields friend_user_id, group_id and
 * user_id. type takes the invite enum, is_inviting_user is a typed Boolean, and the id and
 * timestamp fields accept untyped values.
 */
data class Social_connections_insert_input(
  val comments: Optional<Social_comments_arr_rel_insert_input?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val friend: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val friend_user_id: Optional<Any?> = Optional.Absent,
  val group: Optional<Social_groups_obj_rel_insert_input?> = Optional.Absent,
  val group_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val is_inviting_user: Optional<Boolean?> = Optional.Absent,
  val `type`: Optional<social_invite_types_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
