/*
 * Offers is_inviting_user as the one known column for this bool_and aggregate argument. UNKNOWN__
 * catches any other raw string, and it appears in neither type nor knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select "social_connections_aggregate_bool_exp_bool_and_arguments_columns" columns of table "social_connections"
 */
enum class social_connections_select_column_social_connections_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  is_inviting_user("is_inviting_user"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "social_connections_select_column_social_connections_aggregate_bool_exp_bool_and_arguments_columns",listOf("is_inviting_user")
    )

    /**
     * Since values() holds two constants, the loop makes at most two comparisons:
     * "is_inviting_user" returns is_inviting_user, and "IS_INVITING_USER" or any other string
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): social_connections_select_column_social_connections_aggregate_bool_exp_bool_and_arguments_columns {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<social_connections_select_column_social_connections_aggregate_bool_exp_bool_and_arguments_columns> = arrayOf(
      is_inviting_user
    )
  }
}
