/*
 * Wraps the user_tag_types_enum GraphQL enum, whose only known value is SUSPICIOUS. Any other tag
 * string read through safeValueOf becomes UNKNOWN__ rather than an error.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class user_tag_types_enum(val rawValue: String) {
  SUSPICIOUS(rawValue = "SUSPICIOUS"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "user_tag_types_enum",
      values = listOf("SUSPICIOUS")
    )

    /**
     * Matches rawValue exactly, so "suspicious" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): user_tag_types_enum {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<user_tag_types_enum> = arrayOf(SUSPICIOUS)
  }
}
