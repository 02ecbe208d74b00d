/*
 * Mirrors the bool_and column enum for the bool_or aggregate argument, with is_inviting_user as
 * its single known column. UNKNOWN__ stands in for any raw string outside that list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select "social_connections_aggregate_bool_exp_bool_or_arguments_columns" columns of table "social_connections"
 */
enum class social_connections_select_column_social_connections_aggregate_bool_exp_bool_or_arguments_columns(
  val rawValue: String,
) {
  is_inviting_user("is_inviting_user"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "social_connections_select_column_social_connections_aggregate_bool_exp_bool_or_arguments_columns",listOf("is_inviting_user")
    )

    /**
     * The match is exact and case-sensitive. Input "is_inviting_user" returns is_inviting_user;
     * input "created_at" is not listed here, so it returns UNKNOWN__ and no exception is raised.
     */
    fun safeValueOf(rawValue: String): social_connections_select_column_social_connections_aggregate_bool_exp_bool_or_arguments_columns {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<social_connections_select_column_social_connections_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf(
      is_inviting_user
    )
  }
}
