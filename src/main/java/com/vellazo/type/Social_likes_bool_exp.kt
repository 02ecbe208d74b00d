/*
 * Holds a GraphQL filter input in which each field is either a comparison on one column or a
 * nested filter on a related object, while _and, _or and _not nest further instances of this same
 * type to form boolean trees of conditions.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the serialized input; wrap
 * null in Optional.Present to send an explicit null instead.
 */
data class Social_likes_bool_exp(
  val _and: Optional<List<Social_likes_bool_exp>?> = Optional.Absent,
  val _not: Optional<Social_likes_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Social_likes_bool_exp>?> = Optional.Absent,
  val comment: Optional<Social_comments_bool_exp?> = Optional.Absent,
  val comment_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val contest_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val contest_irl_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val liking_user: Optional<Users_bool_exp?> = Optional.Absent,
  val social_connections_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val type: Optional<Social_attachment_types_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
