/*
 * Report row to insert, with every column optional. Id and timestamp columns are typed Any, so the
 * compiler does not check their form; only type is restricted, to social_attachment_types_enum.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_reports_insert_input(
  val comment_id: Optional<Any?> = Optional.Absent,
  val contest_id: Optional<Any?> = Optional.Absent,
  val contest_irl_id: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val feed_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val reported_user_id: Optional<Any?> = Optional.Absent,
  val `type`: Optional<social_attachment_types_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
