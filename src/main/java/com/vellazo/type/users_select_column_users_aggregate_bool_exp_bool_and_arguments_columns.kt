/*
 * Converts between the raw strings of a GraphQL enum and Kotlin constants for Apollo. The
 * companion's type names the enum with its seven known values. safeValueOf scans every constant
 * for an exact rawValue match, and knownValues returns the same seven without UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values:
 * notify_contest_accepted
 * notify_contest_cancel
 * notify_contest_outcome
 * notify_funds
 * notify_invite
 * notify_message
 * referral_bonus_eligible
 */
enum class users_select_column_users_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  notify_contest_accepted("notify_contest_accepted"),
  notify_contest_cancel("notify_contest_cancel"),
  notify_contest_outcome("notify_contest_outcome"),
  notify_funds("notify_funds"),
  notify_invite("notify_invite"),
  notify_message("notify_message"),
  referral_bonus_eligible("referral_bonus_eligible"),
  /**
   * Fallback for unmatched strings. It is left out of type's values and out of knownValues, though
   * safeValueOf("UNKNOWN__") still finds it in the loop.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_select_column_users_aggregate_bool_exp_bool_and_arguments_columns",
      values = listOf("notify_contest_accepted", "notify_contest_cancel", "notify_contest_outcome", "notify_funds", "notify_invite", "notify_message", "referral_bonus_eligible")
    )

    /**
     * Matching is case-sensitive: "notify_funds" gives notify_funds, while "NOTIFY_FUNDS" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_bool_and_arguments_columns {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues() = arrayOf(notify_contest_accepted, notify_contest_cancel, notify_contest_outcome, notify_funds, notify_invite, notify_message, referral_bonus_eligible)
  }
}
