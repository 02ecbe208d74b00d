/*
 * Lets Apollo read and write this GraphQL enum as Kotlin constants, turning any unlisted string
 * into UNKNOWN__. type carries the GraphQL name and the seven known values that knownValues also
 * returns. safeValueOf walks values() in declaration order and returns the first constant whose
 * rawValue equals the input.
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
enum class users_select_column_users_aggregate_bool_exp_bool_or_arguments_columns(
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
   * Absent from type and knownValues, so it marks a value the client does not know. The exact
   * string "UNKNOWN__" also resolves here.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_select_column_users_aggregate_bool_exp_bool_or_arguments_columns",
      values = listOf("notify_contest_accepted", "notify_contest_cancel", "notify_contest_outcome", "notify_funds", "notify_invite", "notify_message", "referral_bonus_eligible")
    )

    /**
     * Never throws, unlike valueOf: "notify_email" falls through the loop and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_bool_or_arguments_columns {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues() = arrayOf(notify_contest_accepted, notify_contest_cancel, notify_contest_outcome, notify_funds, notify_invite, notify_message, referral_bonus_eligible)
  }
}
