/*
 * Describes a filter over social groups as a data class of optional fields, one per group column
 * or relation, each holding a comparison or a nested filter. The _and, _or and _not fields take
 * further instances of the same type, so filters nest to any depth.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * With Apollo's Optional, Absent leaves a field out of the sent input, while Present(null) sends
 * an explicit null. Every field defaults to Absent, so a default instance sends no conditions.
 */
data class Social_groups_bool_exp (
  val _and: Optional<List<Social_groups_bool_exp>?> = Optional.Absent,
  val _not: Optional<Social_groups_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Social_groups_bool_exp>?> = Optional.Absent,
  val avatar_url: Optional<String_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val members: Optional<Social_connections_bool_exp?> = Optional.Absent,
  val members_aggregate: Optional<Social_connections_aggregate_bool_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val notification_feeds: Optional<Notification_feed_bool_exp?> = Optional.Absent,
  val notification_feeds_aggregate: Optional<Notification_feed_aggregate_bool_exp?> = Optional.Absent,
  val owner_user: Optional<Users_bool_exp?> = Optional.Absent,
  val owner_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val `public`: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val social_invites: Optional<Social_invites_bool_exp?> = Optional.Absent,
  val social_invites_aggregate: Optional<Social_invites_aggregate_bool_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
