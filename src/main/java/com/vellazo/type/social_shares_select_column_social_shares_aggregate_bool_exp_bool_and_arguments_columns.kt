/*
 * Enumerates the social_shares columns accepted as arguments of the bool_and aggregate filter,
 * which here is just active, plus an UNKNOWN__ fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 *  select "social_shares_aggregate_bool_exp_bool_and_arguments_columns" columns of table "social_shares"
 */
enum class social_shares_select_column_social_shares_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  active("active"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name="social_shares_select_column_social_shares_aggregate_bool_exp_bool_and_arguments_columns",
      listOf(
        "active"
      )
    )

    /**
     * The match is case-sensitive, so "Active" or any other unmatched string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
    values().firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__

    fun knownValues() = arrayOf(
      active
      )
  }
}
