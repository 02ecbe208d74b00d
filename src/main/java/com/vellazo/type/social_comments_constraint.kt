/*
 * Represents the single constraint name notification_feed_comment_pkey, with UNKNOWN__ catching
 * any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class social_comments_constraint(
  val rawValue: String,
) {
  notification_feed_comment_pkey("notification_feed_comment_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Unlike valueOf, returns UNKNOWN__ instead of throwing when the string matches no rawValue.
     */
    fun safeValueOf(rawValue: String): social_comments_constraint =
      social_comments_constraint.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "social_comments_constraint",
      values = listOf("notification_feed_comment_pkey")
    )

    fun knownValues(): Array<social_comments_constraint> =
        arrayOf(notification_feed_comment_pkey)
  }

}
