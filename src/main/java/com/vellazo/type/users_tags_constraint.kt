package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_tags_constraint(
  val rawValue: String,
) {
  /**
   * unique or primary key constraint
   */
  users_tags_pkey("users_tags_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "users_tags_constraint",
      listOf("users_tags_pkey")
    )

    /**
     * Only "users_tags_pkey" matches exactly. Any other string returns UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): users_tags_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * UNKNOWN__ is left out.
     */
    fun knownValues(): Array<users_tags_constraint> = arrayOf(
      users_tags_pkey,
    )
  }
}
