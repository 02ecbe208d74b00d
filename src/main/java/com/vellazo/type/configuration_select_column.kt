package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "configuration"
 *
 */
enum class configuration_select_column(val rawValue: String) {
  /**
   * column name
   */
  active("active"),
  /**
   * column name
   */
  created_at("created_at"),
  /**
   * column name
   */
  description("description"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  is_global("is_global"),
  /**
   * column name
   */
  json_value("json_value"),
  /**
   * column name
   */
  name_("name"),
  /**
   * column name
   */
  tenant_id("tenant_id"),
  /**
   * column name
   */
  updated_at("updated_at"),
  /**
   * column name
   */
  updated_by("updated_by"),
  /**
   * column name
   */
  `value`("value"),
  /**
   * column name
   */
  value_type("value_type"),
  /**
   * An enum value that is not known in this version of the schema. Upgrade your client to support it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The wire name "name" appears here while the constant is name_, so query text must use
     * rawValue; the enum's own name would give "name_". The constant `value` is in backticks only
     * as an identifier, and its rawValue and name are both "value". Twelve columns are listed,
     * with UNKNOWN__ excluded.
     */
    val type: EnumType = EnumType(
        name = "configuration_select_column",
        values = listOf(
          "active",
          "created_at",
          "description",
          "id",
          "is_global",
          "json_value",
          "name",
          "tenant_id",
          "updated_at",
          "updated_by",
          "value",
          "value_type"
        )
    )

    /**
     * Convert from the raw value to the enum value `safely`, if the raw value is unknown to this schema
     * `UNKNOWN__` is returned.
     * This can be done by calling MyEnum.safeValueOf(rawValue) instead of MyEnum.valueOf(rawValue).
     */
    fun safeValueOf(rawValue: String): configuration_select_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * A list of the constants of this enum, excluding UNKNOWN__.
     */
    fun knownValues(): Array<configuration_select_column> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
