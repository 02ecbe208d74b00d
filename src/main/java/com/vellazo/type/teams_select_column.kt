/*
 * Mirrors the GraphQL enum teams_select_column, with one constant per known column and UNKNOWN__
 * for unrecognised strings. The list in type, the constants and knownValues() each hold the same
 * thirteen names in the same order, and each lookup goes through rawValue.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class teams_select_column(
  val rawValue: String
) {
  abbreviation("abbreviation"),
  abbreviation_override("abbreviation_override"),
  created_at("created_at"),
  full_name("full_name"),
  id("id"),
  league_id("league_id"),
  logo_url("logo_url"),
  /**
   * The constant is name_, but its rawValue is "name"; code that sends or matches strings must use
   * rawValue, because name_.name would give "name_".
   */
  name_("name"),
  projections_provider_id("projections_provider_id"),
  provider_logo_url("provider_logo_url"),
  sport_id("sport_id"),
  updated_at("updated_at"),
  venue_id("venue_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "teams_select_column",
      values = listOf("abbreviation", "abbreviation_override", "created_at", "full_name", "id",
          "league_id", "logo_url", "name", "projections_provider_id", "provider_logo_url",
          "sport_id", "updated_at", "venue_id")
    )

    /**
     * Matches on rawValue, so "name" returns name_, while "name_" matches nothing and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): teams_select_column = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<teams_select_column> = arrayOf(
        abbreviation,
        abbreviation_override,
        created_at,
        full_name,
        id,
        league_id,
        logo_url,
        name_,
        projections_provider_id,
        provider_logo_url,
        sport_id,
        updated_at,
        venue_id)
  }
}
