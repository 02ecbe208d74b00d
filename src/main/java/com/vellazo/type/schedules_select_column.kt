package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * The 25 columns that can be selected from schedules. Names such as date, interval and status are
 * column names, so rawValue must keep them exactly.
 */
enum class schedules_select_column(val rawValue: String) {
  /**
   * column name
   */
  away_score("away_score"),
  /**
   * column name
   */
  away_team_id("away_team_id"),
  /**
   * column name
   */
  channel("channel"),
  /**
   * column name
   */
  created_at("created_at"),
  /**
   * column name
   */
  date("date"),
  /**
   * column name
   */
  has_team_projections("has_team_projections"),
  /**
   * column name
   */
  home_score("home_score"),
  /**
   * column name
   */
  home_team_id("home_team_id"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  interval("interval"),
  /**
   * column name
   */
  is_available("is_available"),
  /**
   * column name
   */
  is_available_live("is_available_live"),
  /**
   * column name
   */
  is_current("is_current"),
  /**
   * column name
   */
  league_id("league_id"),
  /**
   * column name
   */
  projected_spread("projected_spread"),
  /**
   * column name
   */
  projections_pending("projections_pending"),
  /**
   * column name
   */
  provider_id("provider_id"),
  /**
   * column name
   */
  provider_status("provider_status"),
  /**
   * column name
   */
  round_name("round_name"),
  /**
   * column name
   */
  sport_id("sport_id"),
  /**
   * column name
   */
  started_at("started_at"),
  /**
   * column name
   */
  status("status"),
  /**
   * column name
   */
  status_description("status_description"),
  /**
   * column name
   */
  updated_at("updated_at"),
  /**
   * column name
   */
  venue_id("venue_id"),
  /**
   * An enum value that was never defined in the schema or the parser is outdated
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Adding or removing a column means updating this list, the entries above and knownValues
     * together. They are not derived from one another.
     */
    val type: EnumType = EnumType(
      "schedules_select_column", listOf(
        "away_score", "away_team_id", "channel", "created_at", "date",
        "has_team_projections", "home_score", "home_team_id", "id", "interval", "is_available",
        "is_available_live", "is_current", "league_id", "projected_spread",
        "projections_pending", "provider_id", "provider_status", "round_name", "sport_id",
        "started_at", "status", "status_description", "updated_at", "venue_id"
      )
    )
    
    /**
     * Each call copies values() and scans it linearly, at most 26 comparisons. An unmatched or
     * differently cased name returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): schedules_select_column = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
    
    /**
     * These are the 25 real columns, in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<schedules_select_column> = arrayOf(away_score, away_team_id,
        channel, created_at, date, has_team_projections, home_score, home_team_id, id, interval,
        is_available, is_available_live, is_current, league_id, projected_spread,
        projections_pending, provider_id, provider_status, round_name, sport_id, started_at,
        status, status_description, updated_at, venue_id)
  }
}
