/*
 * Maps the boolean columns usable in a bool_or aggregate filter on users_settings to constants,
 * with is_alert_only as the single known column and UNKNOWN__ as the fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_settings_select_column_users_settings_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  is_alert_only("is_alert_only"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("users_settings_select_column_users_settings_aggregate_bool_exp_bool_or_arguments_columns", listOf("is_alert_only",))

    /**
     * Returns the constant whose rawValue equals the input, else UNKNOWN__, and a match is exact
     * and case-sensitive.
     */
    fun safeValueOf(rawValue: String):
        users_settings_select_column_users_settings_aggregate_bool_exp_bool_or_arguments_columns {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues():
        Array<users_settings_select_column_users_settings_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf(is_alert_only, )
  }
}
