/*
 * Maps the three sport_intervals columns between their schema strings and enum entries.
 * safeValueOf("interval") returns interval, while a string such as "sport" matches no rawValue and
 * yields UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 *  select columns of table "sport_intervals"
 */
enum class sport_intervals_select_column(
  val rawValue: String,
) {
  display_name("display_name"),
  interval("interval"),
  sport_id("sport_id"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name="sport_intervals_select_column",
      listOf(
        "display_name", "interval", "sport_id"
      )
    )

    fun safeValueOf(rawValue: String) =
    values().firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__

    fun knownValues() = arrayOf(
      display_name, interval, sport_id
      )
  }
}
