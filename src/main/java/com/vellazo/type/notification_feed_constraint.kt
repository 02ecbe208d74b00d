/*
 * Maps a two-value GraphQL enum to Kotlin, adding UNKNOWN__ for unlisted strings; the KDoc on one
 * constant carries the schema description.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class notification_feed_constraint(
  val rawValue: String,
) {
  notification_feed_pkey("notification_feed_pkey"),
  /**
   * unique or primary key constraint
   */
  notification_feed_social_invite_id_key("notification_feed_social_invite_id_key"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType(
      name = "notification_feed_constraint",
      values = listOf(
        "notification_feed_pkey",
        "notification_feed_social_invite_id_key",
      )
    )
    /**
     * Matches on rawValue rather than the constant's name, so each of the two listed strings
     * returns its own constant and anything else returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): notification_feed_constraint {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<notification_feed_constraint> = arrayOf(
      notification_feed_pkey,
      notification_feed_social_invite_id_key,
    )
  }
}
