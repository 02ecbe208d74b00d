package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select "notification_feed_aggregate_bool_exp_bool_and_arguments_columns" columns of table "notification_feed"
 */
enum class notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  /**
   * Only the five boolean columns of notification_feed appear here, a subset of
   * notification_feed_select_column.
   */
  is_feed("is_feed"),
  /**
   * Set to true if the notification / feed item has been hidden from the user
   */
  is_hidden("is_hidden"),
  is_notification("is_notification"),
  /**
   * Set to true if this feed item is public
   */
  is_public("is_public"),
  /**
   * Set to true if the notification has been read
   */
  is_read("is_read"),
  /**
   * Fallback value; absent from type.values and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType(
      name = "notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns",
      values = listOf(
        "is_feed",
        "is_hidden",
        "is_notification",
        "is_public",
        "is_read",
      )
    )
    /**
     * Same exact rawValue match as the full column enum. A non-boolean column such as "title"
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns> {
      return arrayOf(
      is_feed,
      is_hidden,
      is_notification,
      is_public,
      is_read,
    )
    }
  }
}
