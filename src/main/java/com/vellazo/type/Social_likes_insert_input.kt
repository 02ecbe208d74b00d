/*
 * Holds the values for inserting a like through Apollo GraphQL; every property defaults to
 * Optional.Absent, so only fields a caller wraps in Optional.Present are serialized.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent omits a field entirely, while Optional.Present(null) sends an explicit null.
 */
data class Social_likes_insert_input (
  val comment: Optional<Social_comments_obj_rel_insert_input?> = Optional.Absent,
  val comment_id: Optional<Any?> = Optional.Absent,
  val contest_id: Optional<Any?> = Optional.Absent,
  val contest_irl_id: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val liking_user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val social_connections_id: Optional<Any?> = Optional.Absent,
  val type: Optional<social_attachment_types_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
