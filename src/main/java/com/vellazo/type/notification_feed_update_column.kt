/*
 * Maps the twenty-five updatable columns of notification_feed between their wire strings and
 * Kotlin constants, with UNKNOWN__ standing in for any string not listed. The constant list, the
 * EnumType values and knownValues must stay in step, because a column added to only one of them is
 * either absent from the descriptor or skipped by callers that iterate knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "notification_feed"
 */
enum class notification_feed_update_column(val rawValue: String) {
  avatar_url("avatar_url"),
  contest_id("contest_id"),
  contest_irl_id("contest_irl_id"),
  contest_shares_id("contest_shares_id"),
  created_at("created_at"),
  deeplink("deeplink"),
  description("description"),
  friend_user_id("friend_user_id"),
  games_matchup_id("games_matchup_id"),
  group_id("group_id"),
  id("id"),
  is_feed("is_feed"),
  is_hidden("is_hidden"),
  is_notification("is_notification"),
  is_public("is_public"),
  is_read("is_read"),
  matchup_id("matchup_id"),
  notification_icon_url("notification_icon_url"),
  notification_message_id("notification_message_id"),
  social_invite_id("social_invite_id"),
  title("title"),
  transaction_id("transaction_id"),
  /**
   * The Kotlin name carries a trailing underscore but rawValue stays "type", so
   * safeValueOf("type") returns type_ while safeValueOf("type_") returns UNKNOWN__.
   */
  type_("type"),
  updated_at("updated_at"),
  user_id("user_id"),
  /**
   * This is a fallback only: it is absent from the type descriptor and from knownValues, yet its
   * own rawValue still matches, so safeValueOf("UNKNOWN__") yields it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "notification_feed_update_column",
      values = listOf("avatar_url", "contest_id", "contest_irl_id", "contest_shares_id",
          "created_at", "deeplink", "description", "friend_user_id", "games_matchup_id", "group_id",
          "id", "is_feed", "is_hidden", "is_notification", "is_public", "is_read", "matchup_id",
          "notification_icon_url", "notification_message_id", "social_invite_id", "title",
          "transaction_id", "type", "updated_at", "user_id")
    )

    /**
     * Each call scans the constants in turn and never throws.
     */
    fun safeValueOf(rawValue: String): notification_feed_update_column = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<notification_feed_update_column> = arrayOf(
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
