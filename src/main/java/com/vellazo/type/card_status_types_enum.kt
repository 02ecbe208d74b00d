package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Raw values here are upper case, while card_types_enum uses lower case. safeValueOf matches
 * exactly, so "valid" resolves to UNKNOWN__, not VALID.
 */
enum class card_status_types_enum(val rawValue: String) {
  EXPIRED("EXPIRED"),
  INVALID("INVALID"),
  NOT_SUPPORTED("NOT_SUPPORTED"),
  VALID("VALID"),
  /**
   * An enum value that is not known in this version of the schema. Upgrade your client to support it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is omitted from the schema values, which leaves four.
     */
    val type: EnumType = EnumType(
        name = "card_status_types_enum",
        values = listOf(
          "EXPIRED",
          "INVALID",
          "NOT_SUPPORTED",
          "VALID"
        )
    )

    /**
     * Convert from the raw value to the enum value `safely`, if the raw value is unknown to this schema
     * `UNKNOWN__` is returned.
     * This can be done by calling MyEnum.safeValueOf(rawValue) instead of MyEnum.valueOf(rawValue).
     */
    fun safeValueOf(rawValue: String): card_status_types_enum = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * A list of the constants of this enum, excluding UNKNOWN__.
     */
    fun knownValues(): Array<card_status_types_enum> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
