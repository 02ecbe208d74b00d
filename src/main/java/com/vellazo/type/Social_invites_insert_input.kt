package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Carries values for inserting one social invite. group, invited_user and inviting_user nest
 * related inserts in the same request, beside the raw id fields group_id, invited_friend_id and
 * inviting_user_id. type takes the invite enum, and the id and timestamp fields accept untyped
 * values.
 */
data class Social_invites_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val group: Optional<Social_groups_obj_rel_insert_input?> = Optional.Absent,
  val group_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val invited_friend_id: Optional<Any?> = Optional.Absent,
  val invited_user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val inviting_user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val inviting_user_id: Optional<Any?> = Optional.Absent,
  val `type`: Optional<social_invite_types_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
