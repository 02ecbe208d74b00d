/*
 * Enum for updatable account_status_types columns whose schema lists none. UNKNOWN__ is the only
 * constant, and safeValueOf maps every string to it.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class account_status_types_update_column(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "account_status_types_update_column",
      listOf()
    )

    fun safeValueOf(rawValue: String): account_status_types_update_column = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<account_status_types_update_column> = arrayOf()
  }
}
