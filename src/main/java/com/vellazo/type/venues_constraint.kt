package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class venues_constraint(
  val rawValue: String,
) {
  /**
   * unique or primary key constraint
   */
  venues_pkey("venues_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "venues_constraint",
      listOf("venues_pkey")
    )

    /**
     * Exact match on "venues_pkey". Anything else yields UNKNOWN__, which knownValues and the type
     * list leave out.
     */
    fun safeValueOf(rawValue: String): venues_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<venues_constraint> = arrayOf(
      venues_pkey,
    )
  }
}
