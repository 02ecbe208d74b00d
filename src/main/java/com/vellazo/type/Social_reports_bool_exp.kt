/*
 * Report filter that nests through _and, _or and _not to build boolean trees of column tests.
 * Every field defaults to Optional.Absent, so an all-default instance serializes as an empty
 * object. A field set to Optional.Present(null) is sent as an explicit null instead of being left
 * out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Id columns use uuid comparisons, both timestamps use Timestamptz_comparison_exp, and type uses
 * the attachment enum comparison.
 */
data class Social_reports_bool_exp(
  val _and: Optional<List<Social_reports_bool_exp>?> = Optional.Absent,
  val _not: Optional<Social_reports_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Social_reports_bool_exp>?> = Optional.Absent,
  val comment_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val contest_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val contest_irl_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val feed_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val reported_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val `type`: Optional<Social_attachment_types_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
