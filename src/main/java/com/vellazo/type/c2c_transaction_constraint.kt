/*
 * Apollo enum with no schema values: UNKNOWN__ is its only constant, type lists no values, and
 * knownValues is empty.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class c2c_transaction_constraint(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "c2c_transaction_constraint",
      listOf()
    )

    /**
     * Every input string, for example "id", resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): c2c_transaction_constraint = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<c2c_transaction_constraint> = arrayOf()
  }
}
