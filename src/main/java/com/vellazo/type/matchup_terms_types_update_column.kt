/*
 * Lists the column names of this GraphQL enum as Kotlin constants, falling back to UNKNOWN__ for
 * unlisted strings.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_terms_types_update_column(val rawValue: String) {
  id(rawValue = "id"),
  /**
   * The constant name differs from its raw value, so safeValueOf("name") returns name_, while
   * Kotlin's built-in valueOf("name") throws; match on rawValue, not on the constant name.
   */
  name_(rawValue = "name"),
  terms_rows(rawValue = "terms_rows"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("matchup_terms_types_update_column", listOf(
          "id",
          "name",
          "terms_rows"))

    fun safeValueOf(rawValue: String): matchup_terms_types_update_column {
      var unknown = matchup_terms_types_update_column.UNKNOWN__
      for (known in values()) {
        if (known.rawValue == rawValue) return known
      }
      return unknown
    }

    fun knownValues(): Array<matchup_terms_types_update_column> = arrayOf(
          id,
          name_,
          terms_rows
    )
  }
}
