/*
 * Lists the eight venues columns an update may set, mapping each constant to its wire string
 * through rawValue, with UNKNOWN__ for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "venues"
 */
enum class venues_update_column(
  val rawValue: String,
) {
  capacity("capacity"),
  city("city"),
  country("country"),
  created_at("created_at"),
  id("id"),
  /**
   * Written name_ with rawValue "name", so this one constant's Kotlin name differs from the string
   * sent.
   */
  name_("name"),
  state("state"),
  updated_at("updated_at"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "venues_update_column",
      listOf("capacity", "city", "country", "created_at", "id", "name", "state",
          "updated_at")
    )

    fun safeValueOf(rawValue: String): venues_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<venues_update_column> = arrayOf(
      capacity,
      city,
      country,
      created_at,
      id,
      name_,
      state,
      updated_at,
    )
  }
}
