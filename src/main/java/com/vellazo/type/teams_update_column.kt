/*
 * Mirrors the GraphQL enum teams_update_column: the same thirteen column names as
 * teams_select_column, plus UNKNOWN__ for unrecognised strings. Its type list, its constants and
 * knownValues() list them in the same order.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class teams_update_column(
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
   * Constant name_ carries rawValue "name", so name_.name and name_.rawValue differ; serialise
   * with rawValue.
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
      name = "teams_update_column",
      values = listOf("abbreviation", "abbreviation_override", "created_at", "full_name", "id",
          "league_id", "logo_url", "name", "projections_provider_id", "provider_logo_url",
          "sport_id", "updated_at", "venue_id")
    )

    /**
     * Linear scan over all fourteen constants; "name" resolves to name_, and any unmatched string
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): teams_update_column = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<teams_update_column> = arrayOf(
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
