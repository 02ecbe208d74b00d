/*
 * Apollo enum declaring no values beyond UNKNOWN__, which is absent from type and from
 * knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_tags_update_column(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "matchup_tags_update_column",
      listOf()
    )

    /**
     * Always returns UNKNOWN__, the only constant values() holds.
     */
    fun safeValueOf(rawValue: String): matchup_tags_update_column = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<matchup_tags_update_column> = arrayOf()
  }
}
