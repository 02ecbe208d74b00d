package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class notification_feed_select_column(
  val rawValue: String,
) {
  avatar_url("avatar_url"),
  contest_id("contest_id"),
  contest_irl_id("contest_irl_id"),
  contest_shares_id("contest_shares_id"),
  created_at("created_at"),
  /**
   * The url to use to go into the application
   */
  deeplink("deeplink"),
  description("description"),
  friend_user_id("friend_user_id"),
  games_matchup_id("games_matchup_id"),
  group_id("group_id"),
  id("id"),
  /**
   * Set to true if this row is shown on the feed page
   */
  is_feed("is_feed"),
  /**
   * Set to true if the notification / feed item has been hidden from the user
   */
  is_hidden("is_hidden"),
  /**
   * Set to true if this row is shown on the notification page
   */
  is_notification("is_notification"),
  /**
   * Set to true if this feed item is public
   */
  is_public("is_public"),
  /**
   * Set to true if the notification has been read
   */
  is_read("is_read"),
  matchup_id("matchup_id"),
  notification_icon_url("notification_icon_url"),
  notification_message_id("notification_message_id"),
  social_invite_id("social_invite_id"),
  title("title"),
  transaction_id("transaction_id"),
  /**
   * The Kotlin name has a trailing underscore, but the wire value stays "type". Use rawValue, not
   * name, when serialising.
   */
  type_("type"),
  updated_at("updated_at"),
  /**
   * The user the notification is for
   */
  user_id("user_id"),
  /**
   * Fallback for unlisted columns; excluded from type.values and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    /**
     * Schema list of wire values. Keep it in step with the entries above, in the same alphabetical
     * order.
     */
    val type: EnumType = EnumType(
      name = "notification_feed_select_column",
      values = listOf(
        "avatar_url",
        "contest_id",
        "contest_irl_id",
        "contest_shares_id",
        "created_at",
        "deeplink",
        "description",
        "friend_user_id",
        "games_matchup_id",
        "group_id",
        "id",
        "is_feed",
        "is_hidden",
        "is_notification",
        "is_public",
        "is_read",
        "matchup_id",
        "notification_icon_url",
        "notification_message_id",
        "social_invite_id",
        "title",
        "transaction_id",
        "type",
        "updated_at",
        "user_id",
      )
    )
    /**
     * Linear scan over all 26 entries comparing rawValue, so "type" maps to type_ while "type_"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): notification_feed_select_column {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    /**
     * The 25 named columns without UNKNOWN__, in declaration order.
     */
    fun knownValues(): Array<notification_feed_select_column> = arrayOf(
      avatar_url,
      contest_id,
      contest_irl_id,
      contest_shares_id,
      created_at,
      deeplink,
      description,
      friend_user_id,
      games_matchup_id,
      group_id,
      id,
      is_feed,
      is_hidden,
      is_notification,
      is_public,
      is_read,
      matchup_id,
      notification_icon_url,
      notification_message_id,
      social_invite_id,
      title,
      transaction_id,
      type_,
      updated_at,
      user_id,
    )
  }
}
