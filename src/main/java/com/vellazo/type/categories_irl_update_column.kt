package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "categories_irl"
 *
 */
enum class categories_irl_update_column(val rawValue: String) {
  /**
   * column name
   */
  display_name("display_name"),
  /**
   * column name
   */
  image_url("image_url"),
  /**
   * column name
   */
  name_("name"),
  /**
   * column name
   */
  tenant_id("tenant_id"),
  /**
   * An enum value that is not known in this version of the schema. Upgrade your client to support it.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The constant is name_ because every Kotlin enum already has a name property. Its rawValue
   * stays "name", so safeValueOf("name") returns name_, while valueOf("name") throws and
   * name_.name is "name_".
   */
  companion object {
    val type: EnumType = EnumType(
        name = "categories_irl_update_column",
        values = listOf(
          "display_name",
          "image_url",
          "name",
          "tenant_id"
        )
    )

    /**
     * Convert from the raw value to the enum value `safely`, if the raw value is unknown to this schema
     * `UNKNOWN__` is returned.
     * This can be done by calling MyEnum.safeValueOf(rawValue) instead of MyEnum.valueOf(rawValue).
     */
    fun safeValueOf(rawValue: String): categories_irl_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * A list of the constants of this enum, excluding UNKNOWN__.
     */
    fun knownValues(): Array<categories_irl_update_column> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
