/*
 * Mirrors the schema enum wallet_types_enum with two known wallet kinds; safeValueOf returns
 * UNKNOWN__ for any other string, and knownValues omits that fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class wallet_types_enum(
  val rawValue: String,
) {
  PAYPAL("PAYPAL"),
  VENMO("VENMO"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "wallet_types_enum",
      listOf("PAYPAL", "VENMO")
    )

    /**
     * Match is exact and case-sensitive.
     */
    fun safeValueOf(rawValue: String): wallet_types_enum = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<wallet_types_enum> = arrayOf(
      PAYPAL,
      VENMO,
    )
  }
}
