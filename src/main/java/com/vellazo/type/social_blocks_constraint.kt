/*
 * Wraps a single constraint name, social_blocks_pkey, as an enum, with UNKNOWN__ as the fallback
 * for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class social_blocks_constraint(
  val rawValue: String,
) {
  social_blocks_pkey("social_blocks_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): social_blocks_constraint =
      social_blocks_constraint.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "social_blocks_constraint",
      values = listOf("social_blocks_pkey")
    )

    /**
     * Holds one element and excludes UNKNOWN__, matching the single name listed in type.
     */
    fun knownValues(): Array<social_blocks_constraint> =
        arrayOf(social_blocks_pkey)
  }

}
