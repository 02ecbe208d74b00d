/*
 * Maps the two recovery kinds, None and UnOrphan, between wire strings and constants, with
 * UNKNOWN__ for anything else.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class orphaned_account_recovery_type_enum(val rawValue: String) {
  /**
   * None is distinct from a null value: it is an ordinary constant whose rawValue is the string
   * "None".
   */
  None("None"),
  UnOrphan("UnOrphan"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "orphaned_account_recovery_type_enum",
      values = listOf("None", "UnOrphan")
    )

    fun safeValueOf(rawValue: String): orphaned_account_recovery_type_enum = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<orphaned_account_recovery_type_enum> = arrayOf(
        None,
        UnOrphan,
       )
  }
}
