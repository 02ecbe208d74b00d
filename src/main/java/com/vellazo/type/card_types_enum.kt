package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Only "credit" and "debit" resolve. Any other card type, including "Credit" in another case,
 * becomes UNKNOWN__ through safeValueOf, while valueOf throws.
 */
enum class card_types_enum(val rawValue: String) {
  credit("credit"),
  debit("debit"),
  /**
   * An enum value that is not known in this version of the schema. Upgrade your client to support it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "card_types_enum",
        values = listOf(
          "credit",
          "debit"
        )
    )

    /**
     * Convert from the raw value to the enum value `safely`, if the raw value is unknown to this schema
     * `UNKNOWN__` is returned.
     * This can be done by calling MyEnum.safeValueOf(rawValue) instead of MyEnum.valueOf(rawValue).
     */
    fun safeValueOf(rawValue: String): card_types_enum = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * A list of the constants of this enum, excluding UNKNOWN__.
     */
    fun knownValues(): Array<card_types_enum> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
