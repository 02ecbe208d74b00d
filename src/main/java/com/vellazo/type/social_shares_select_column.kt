/*
 * Maps the column names of the social_shares table, as strings exchanged with the GraphQL schema,
 * to Kotlin enum entries and back. Each entry keeps its wire string in rawValue. The companion's
 * type describes the schema enum, safeValueOf turns an incoming string into an entry, and
 * knownValues lists every entry except the UNKNOWN__ fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 *  select columns of table "social_shares"
 */
enum class social_shares_select_column(
  val rawValue: String,
) {
  active("active"),
  contest_id("contest_id"),
  contest_irl_id("contest_irl_id"),
  created_at("created_at"),
  games_matchup_id("games_matchup_id"),
  games_matchup_team_id("games_matchup_team_id"),
  id("id"),
  receiving_user_id("receiving_user_id"),
  sharing_user_id("sharing_user_id"),
  social_connections_id("social_connections_id"),
  sponsored_contest_id("sponsored_contest_id"),
  sports_matchup_id("sports_matchup_id"),
  sports_matchup_team_id("sports_matchup_team_id"),
  /**
   * The Kotlin name differs from the wire string, so safeValueOf("type") returns type_ while the
   * built-in valueOf("type") throws.
   */
  type_("type"),
  updated_at("updated_at"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name="social_shares_select_column",

      listOf(
        "active", "contest_id", "contest_irl_id", "created_at", "games_matchup_id", "games_matchup_team_id", "id", "receiving_user_id", "sharing_user_id", "social_connections_id", "sponsored_contest_id", "sports_matchup_id", "sports_matchup_team_id", "type", "updated_at"
      )
    )

    fun safeValueOf(rawValue: String) =
    values().firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__

    fun knownValues() = arrayOf(
      active, contest_id, contest_irl_id, created_at, games_matchup_id, games_matchup_team_id, id, receiving_user_id, sharing_user_id, social_connections_id, sponsored_contest_id, sports_matchup_id, sports_matchup_team_id, type_, updated_at
      )
  }
}
