/*
 * Maps the single primary-key constraint name of notification_messages to a constant, with
 * UNKNOWN__ for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "notification_messages"
 */
enum class notification_messages_constraint(val rawValue: String) {
  notification_messages_pkey("notification_messages_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "notification_messages_constraint",
      values = listOf("notification_messages_pkey")
    )

    /**
     * Only the exact string "notification_messages_pkey" yields the key constant, and every other
     * input, including an empty string, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): notification_messages_constraint = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<notification_messages_constraint> = arrayOf(
        notification_messages_pkey,
       )
  }
}
