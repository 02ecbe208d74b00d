package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Carries values for inserting one social comment. commenting_user, likes and social_connection
 * nest related inserts in the same request, beside plain id fields such as user_id and
 * social_connections_id. type takes the attachment enum, and the id and timestamp fields accept
 * untyped values with no compile-time check. Fields left as Optional.Absent are omitted.
 */
data class Social_comments_insert_input(
  val comment: Optional<String?> = Optional.Absent,
  val comment_parent_id: Optional<Any?> = Optional.Absent,
  val commenting_user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val contest_id: Optional<Any?> = Optional.Absent,
  val contest_irl_id: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val likes: Optional<Social_likes_arr_rel_insert_input?> = Optional.Absent,
  val social_connection: Optional<Social_connections_obj_rel_insert_input?> = Optional.Absent,
  val social_connections_id: Optional<Any?> = Optional.Absent,
  val sponsored_contest_id: Optional<Any?> = Optional.Absent,
  val `type`: Optional<social_attachment_types_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
