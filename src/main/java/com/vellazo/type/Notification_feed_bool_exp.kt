/*
 * Builds a recursive filter over notification feed records, passed as a GraphQL input object
 * through Apollo Kotlin. Each field pairs a column with a comparison expression, or a related
 * record with that record's own boolean expression. The fields _and, _or and _not hold further
 * instances of this same type, so conditions can nest into trees of any depth. Every field
 * defaults to Optional.Absent, so a caller sets only the conditions it needs.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Apollo leaves Optional.Absent fields out of the serialized input, while Optional.Present(null)
 * sends an explicit null, so the two are not interchangeable when a condition should be cleared.
 * As a data class it also provides copy, which lets one condition be added to an existing filter,
 * for example filter.copy(user_id = Optional.Present(cmp)), while every other field keeps its
 * current value.
 */
data class Notification_feed_bool_exp(
  val _and: Optional<List<Notification_feed_bool_exp>?> = Optional.Absent,
  val _not: Optional<Notification_feed_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Notification_feed_bool_exp>?> = Optional.Absent,
  val avatar_url: Optional<String_comparison_exp?> = Optional.Absent,
  val contest: Optional<Contests_bool_exp?> = Optional.Absent,
  val contest_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val contest_irl: Optional<Contests_irl_bool_exp?> = Optional.Absent,
  val contest_irl_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val contest_shares_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val deeplink: Optional<String_comparison_exp?> = Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val friend: Optional<Users_bool_exp?> = Optional.Absent,
  val friend_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val games_matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val group: Optional<Social_groups_bool_exp?> = Optional.Absent,
  val group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val invite: Optional<Social_invites_bool_exp?> = Optional.Absent,
  val is_feed: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_hidden: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_notification: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_public: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_read: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val notification_icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val notification_message: Optional<Notification_messages_bool_exp?> = Optional.Absent,
  val notification_message_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val social_invite_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val social_share: Optional<Social_shares_bool_exp?> = Optional.Absent,
  val title: Optional<String_comparison_exp?> = Optional.Absent,
  val transaction: Optional<Transactions_bool_exp?> = Optional.Absent,
  val transaction_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val type: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
