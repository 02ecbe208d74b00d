/*
 * Maps the nine updatable columns of notification_messages between wire strings and Kotlin
 * constants, with UNKNOWN__ for strings not listed. The constants, the descriptor values and
 * knownValues list the same names in the same order and must change together.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "notification_messages"
 */
enum class notification_messages_update_column(val rawValue: String) {
  all_users("all_users"),
  created_at("created_at"),
  id("id"),
  is_sent("is_sent"),
  schedule_date_time("schedule_date_time"),
  schedule_event_id("schedule_event_id"),
  sub_text("sub_text"),
  text("text"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "notification_messages_update_column",
      values = listOf("all_users", "created_at", "id", "is_sent", "schedule_date_time",
          "schedule_event_id", "sub_text", "text", "user_id")
    )

    /**
     * The match is exact and case-sensitive: "sub_text" returns sub_text, while "SUB_TEXT" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): notification_messages_update_column = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<notification_messages_update_column> = arrayOf(
        all_users,
        created_at,
        id,
        is_sent,
        schedule_date_time,
        schedule_event_id,
        sub_text,
        text,
        user_id,
       )
  }
}
