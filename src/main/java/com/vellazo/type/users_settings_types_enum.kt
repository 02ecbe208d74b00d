/*
 * Maps the GraphQL enum users_settings_types_enum onto Kotlin constants, with UNKNOWN__ catching
 * any server value this client does not list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_settings_types_enum(
  val rawValue: String,
) {
  PLAYTHROUGH_PERCENTAGE("PLAYTHROUGH_PERCENTAGE"),
  USER_SELF_EXCLUDED("USER_SELF_EXCLUDED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "users_settings_types_enum",
      listOf("PLAYTHROUGH_PERCENTAGE", "USER_SELF_EXCLUDED")
    )

    /**
     * Exact, case-sensitive rawValue match, so "user_self_excluded" yields UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): users_settings_types_enum = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_settings_types_enum> = arrayOf(
      PLAYTHROUGH_PERCENTAGE,
      USER_SELF_EXCLUDED,
    )
  }
}
