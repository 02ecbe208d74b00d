package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "configuration"
 *
 */
enum class configuration_constraint(val rawValue: String) {
  /**
   * unique or primary key constraint
   */
  configuration_name_tenant_unique_constraint("configuration_name_tenant_unique_constraint"),
  /**
   * unique or primary key constraint
   */
  configuration_pkey("configuration_pkey"),
  /**
   * unique or primary key constraint
   */
  test_remove_me("test_remove_me"),
  /**
   * An enum value that is not known in this version of the schema. Upgrade your client to support it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Three constraint names are known. The schema list matches the constants in order and leaves
     * out UNKNOWN__. Any constraint name from the server that is not among these three resolves to
     * UNKNOWN__ through safeValueOf, so callers must handle that case.
     */
    val type: EnumType = EnumType(
        name = "configuration_constraint",
        values = listOf(
          "configuration_name_tenant_unique_constraint",
          "configuration_pkey",
          "test_remove_me"
        )
    )

    /**
     * Convert from the raw value to the enum value `safely`, if the raw value is unknown to this schema
     * `UNKNOWN__` is returned.
     * This can be done by calling MyEnum.safeValueOf(rawValue) instead of MyEnum.valueOf(rawValue).
     */
    fun safeValueOf(rawValue: String): configuration_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * A list of the constants of this enum, excluding UNKNOWN__.
     */
    fun knownValues(): Array<configuration_constraint> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
