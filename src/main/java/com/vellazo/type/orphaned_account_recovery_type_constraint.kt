/*
 * Maps the one key constraint of orphaned_account_recovery_type to a constant, falling back to
 * UNKNOWN__ for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "orphaned_account_recovery_type"
 */
enum class orphaned_account_recovery_type_constraint(val rawValue: String) {
  orphaned_account_recovery_type_pkey("orphaned_account_recovery_type_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "orphaned_account_recovery_type_constraint",
      values = listOf("orphaned_account_recovery_type_pkey")
    )

    fun safeValueOf(rawValue: String): orphaned_account_recovery_type_constraint = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * UNKNOWN__ is left out, so the returned array has exactly one element and matches the
     * descriptor's value list.
     */
    fun knownValues(): Array<orphaned_account_recovery_type_constraint> = arrayOf(
        orphaned_account_recovery_type_pkey,
       )
  }
}
