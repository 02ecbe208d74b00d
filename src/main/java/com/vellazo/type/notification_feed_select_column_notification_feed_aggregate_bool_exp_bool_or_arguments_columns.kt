/*
 * Maps five boolean column names between wire strings and Kotlin constants, with UNKNOWN__
 * catching any string not listed. The constants, the type descriptor and knownValues repeat the
 * same names in the same order, so a new column must be added in all three.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
  is_feed("is_feed"),
  is_hidden("is_hidden"),
  is_notification("is_notification"),
  is_public("is_public"),
  is_read("is_read"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name =
          "notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_or_arguments_columns",
      values = listOf("is_feed", "is_hidden", "is_notification", "is_public", "is_read")
    )

    /**
     * The match is exact and case-sensitive, so "IS_READ" or "" returns UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String):
        notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_or_arguments_columns =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues():
        Array<notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_or_arguments_columns>
        = arrayOf(
        is_feed,
        is_hidden,
        is_notification,
        is_public,
        is_read,
       )
  }
}
