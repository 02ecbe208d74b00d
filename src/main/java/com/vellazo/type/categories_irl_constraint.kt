package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "categories_irl"
 *
 */
enum class categories_irl_constraint(val rawValue: String) {
  /**
   * unique or primary key constraint
   */
  categories_irl_pkey("categories_irl_pkey"),
  /**
   * An enum value that is not known in this version of the schema. Upgrade your client to support it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * There is a single known constraint, so the schema list has one entry and knownValues()
     * returns a one-element array. An empty raw value or any other constraint name resolves to
     * UNKNOWN__.
     */
    val type: EnumType = EnumType(
        name = "categories_irl_constraint",
        values = listOf(
          "categories_irl_pkey"
        )
    )

    /**
     * Convert from the raw value to the enum value `safely`, if the raw value is unknown to this schema
     * `UNKNOWN__` is returned.
     * This can be done by calling MyEnum.safeValueOf(rawValue) instead of MyEnum.valueOf(rawValue).
     */
    fun safeValueOf(rawValue: String): categories_irl_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * A list of the constants of this enum, excluding UNKNOWN__.
     */
    fun knownValues(): Array<categories_irl_constraint> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
