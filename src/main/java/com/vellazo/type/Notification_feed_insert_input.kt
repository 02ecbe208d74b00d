/*
 * Describes one GraphQL input object for inserting a notification feed entry, with every field
 * wrapped in Apollo's Optional and defaulting to Optional.Absent so callers set only the fields
 * they need by name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the serialized input, while Optional.Present(null) sends
 * an explicit null. For example, Notification_feed_insert_input(title = Optional.Present("Hi"))
 * carries only title. Several relations appear twice, once as an id typed Any? and once as a
 * nested object input, such as contest_id and contest. Equality and copy cover all thirty-four
 * fields.
 */
data class Notification_feed_insert_input(
  val avatar_url: Optional<String?> = Optional.Absent,
  val contest: Optional<Contests_obj_rel_insert_input?> = Optional.Absent,
  val contest_id: Optional<Any?> = Optional.Absent,
  val contest_irl: Optional<Contests_irl_obj_rel_insert_input?> = Optional.Absent,
  val contest_irl_id: Optional<Any?> = Optional.Absent,
  val contest_shares_id: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val deeplink: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val friend: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val friend_user_id: Optional<Any?> = Optional.Absent,
  val games_matchup_id: Optional<Any?> = Optional.Absent,
  val group: Optional<Social_groups_obj_rel_insert_input?> = Optional.Absent,
  val group_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val invite: Optional<Social_invites_obj_rel_insert_input?> = Optional.Absent,
  val is_feed: Optional<Boolean?> = Optional.Absent,
  val is_hidden: Optional<Boolean?> = Optional.Absent,
  val is_notification: Optional<Boolean?> = Optional.Absent,
  val is_public: Optional<Boolean?> = Optional.Absent,
  val is_read: Optional<Boolean?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val notification_icon_url: Optional<String?> = Optional.Absent,
  val notification_message: Optional<Notification_messages_obj_rel_insert_input?> = Optional.Absent,
  val notification_message_id: Optional<Any?> = Optional.Absent,
  val social_invite_id: Optional<Any?> = Optional.Absent,
  val social_share: Optional<Social_shares_obj_rel_insert_input?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val transaction: Optional<Transactions_obj_rel_insert_input?> = Optional.Absent,
  val transaction_id: Optional<Any?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
