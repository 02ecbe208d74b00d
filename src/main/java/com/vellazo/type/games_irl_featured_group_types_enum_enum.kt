/*
 * Represents the featured group kinds BIG and DEFAULT, falling back to UNKNOWN__ for anything
 * else.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_irl_featured_group_types_enum_enum(
  val rawValue: String,
) {
  BIG("BIG"),
  DEFAULT("DEFAULT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "games_irl_featured_group_types_enum_enum",
      // UNKNOWN__ is omitted from the possible values.
      listOf("BIG", "DEFAULT")
    )

    /**
     * Linear search over values(); "Big" returns UNKNOWN__ because matching is case-sensitive.
     */
    fun safeValueOf(rawValue: String): games_irl_featured_group_types_enum_enum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Returns only BIG and DEFAULT, in declaration order.
     */
    @Suppress("DEPRECATION")
    fun knownValues(): Array<games_irl_featured_group_types_enum_enum> = arrayOf(
      BIG,
      DEFAULT,
    )
  }
}
