/*
 * Mirrors the GraphQL enum teams_constraint, with two known constraint names plus UNKNOWN__ for
 * any other raw string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class teams_constraint(
  val rawValue: String
) {
  teams_pkey("teams_pkey"),
  teams_projections_provider_id_key("teams_projections_provider_id_key"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "teams_constraint",
      values = listOf("teams_pkey", "teams_projections_provider_id_key")
    )

    /**
     * Scans values(), which also holds UNKNOWN__, so the string "UNKNOWN__" maps back to that
     * constant; any other unmatched string does too.
     */
    fun safeValueOf(rawValue: String): teams_constraint = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<teams_constraint> = arrayOf(
        teams_pkey,
        teams_projections_provider_id_key)
  }
}
