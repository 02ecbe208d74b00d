/*
 * Maps the two updatable columns of orphaned_account_recovery_type to constants, with UNKNOWN__
 * for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "orphaned_account_recovery_type"
 */
enum class orphaned_account_recovery_type_update_column(val rawValue: String) {
  description("description"),
  /**
   * The constant is written with backticks here but referred to plainly in knownValues. Both name
   * the same constant, whose raw string is "value".
   */
  `value`("value"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "orphaned_account_recovery_type_update_column",
      values = listOf("description", "value")
    )

    fun safeValueOf(rawValue: String): orphaned_account_recovery_type_update_column =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<orphaned_account_recovery_type_update_column> = arrayOf(
        description,
        value,
       )
  }
}
