/*
 * Maps the raw string names of schedule columns to Kotlin enum constants and back. Each constant
 * keeps its string in rawValue, and safeValueOf turns an incoming string into a constant. Any
 * string that matches no entry becomes UNKNOWN__. The type descriptor and knownValues both list
 * only the 25 named columns and leave UNKNOWN__ out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class schedules_update_column(
  val rawValue: String,
) {
  /**
   * Every constant name here equals its rawValue, so name and rawValue give the same text for each
   * entry.
   */
  away_score("away_score"),
  away_team_id("away_team_id"),
  channel("channel"),
  created_at("created_at"),
  date("date"),
  has_team_projections("has_team_projections"),
  home_score("home_score"),
  home_team_id("home_team_id"),
  id("id"),
  interval("interval"),
  is_available("is_available"),
  is_available_live("is_available_live"),
  is_current("is_current"),
  league_id("league_id"),
  projected_spread("projected_spread"),
  projections_pending("projections_pending"),
  provider_id("provider_id"),
  provider_status("provider_status"),
  round_name("round_name"),
  sport_id("sport_id"),
  started_at("started_at"),
  status("status"),
  status_description("status_description"),
  updated_at("updated_at"),
  venue_id("venue_id"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Scans every entry, including UNKNOWN__, with an exact, case-sensitive match on rawValue. For
     * example, "status" returns status, while "Status" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): schedules_update_column =
      schedules_update_column.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "schedules_update_column",
      values = listOf("away_score", "away_team_id", "channel", "created_at", "date",
          "has_team_projections", "home_score", "home_team_id", "id", "interval", "is_available",
          "is_available_live", "is_current", "league_id", "projected_spread", "projections_pending",
          "provider_id", "provider_status", "round_name", "sport_id", "started_at", "status",
          "status_description", "updated_at", "venue_id")
    )

    fun knownValues(): Array<schedules_update_column> =
        arrayOf(away_score, away_team_id, channel, created_at, date, has_team_projections,
            home_score, home_team_id, id, interval, is_available, is_available_live, is_current,
            league_id, projected_spread, projections_pending, provider_id, provider_status,
            round_name, sport_id, started_at, status, status_description, updated_at, venue_id)
  }

}
