/*
 * Kotlin mirror of the GraphQL NuveiTransactionType enum, where UNKNOWN__ absorbs any raw value
 * the client does not recognise.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class NuveiTransactionType(val rawValue: String) {
  DEPOSIT(rawValue = "DEPOSIT"),
  WITHDRAWAL(rawValue = "WITHDRAWAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NuveiTransactionType",
      values = listOf("DEPOSIT", "WITHDRAWAL")
    )

    /**
     * Scans every entry by rawValue, so an unmatched string such as "REFUND" yields UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): NuveiTransactionType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<NuveiTransactionType> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
