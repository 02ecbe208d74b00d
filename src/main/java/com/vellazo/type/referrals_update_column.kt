/*
 * Maps the column names of a referrals record to Kotlin constants, each carrying the exact string
 * used on the GraphQL wire. Apollo uses the companion's `type` for the schema's enum, and
 * `safeValueOf` turns incoming strings into constants. `UNKNOWN__` absorbs any value this enum
 * does not declare.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class referrals_update_column(val rawValue: String) {
  contest_id("contest_id"),
  contest_irl_id("contest_irl_id"),
  created_at("created_at"),
  games_matchup_id("games_matchup_id"),
  games_matchup_team_id("games_matchup_team_id"),
  group_id("group_id"),
  id("id"),
  played_contest_id("played_contest_id"),
  played_contest_irl_id("played_contest_irl_id"),
  played_games_matchup_id("played_games_matchup_id"),
  promotion_code_id("promotion_code_id"),
  referred_by_display_name("referred_by_display_name"),
  referred_by_id("referred_by_id"),
  referred_email("referred_email"),
  referred_phone_number("referred_phone_number"),
  referred_user_id("referred_user_id"),
  referred_username("referred_username"),
  sign_up_completed("sign_up_completed"),
  sports_matchup_id("sports_matchup_id"),
  sports_matchup_team_id("sports_matchup_team_id"),
  transaction_id("transaction_id"),
  updated_at("updated_at"),
  /**
   * An enum value that was never defined in the schema or the parser is outdated
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the 22 declared names in declaration order, leaving out `UNKNOWN__`, so any new column
     * must be added here too.
     */
    val type: EnumType = EnumType(
      "referrals_update_column", listOf(
        "contest_id", "contest_irl_id", "created_at", "games_matchup_id",
        "games_matchup_team_id", "group_id", "id", "played_contest_id", "played_contest_irl_id",
        "played_games_matchup_id", "promotion_code_id", "referred_by_display_name",
        "referred_by_id", "referred_email", "referred_phone_number", "referred_user_id",
        "referred_username", "sign_up_completed", "sports_matchup_id", "sports_matchup_team_id",
        "transaction_id", "updated_at"
      )
    )
    
    /**
     * This is a linear, case-sensitive scan that never throws: "id" gives `id`, while "ID" or
     * "foo" gives `UNKNOWN__`. The string "UNKNOWN__" also maps to `UNKNOWN__`.
     */
    fun safeValueOf(rawValue: String): referrals_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    
    /**
     * Returns the same 22 constants as `type`, without `UNKNOWN__`.
     */
    fun knownValues(): Array<referrals_update_column> = arrayOf(contest_id,
        contest_irl_id, created_at, games_matchup_id, games_matchup_team_id, group_id, id,
        played_contest_id, played_contest_irl_id, played_games_matchup_id, promotion_code_id,
        referred_by_display_name, referred_by_id, referred_email, referred_phone_number,
        referred_user_id, referred_username, sign_up_completed, sports_matchup_id,
        sports_matchup_team_id, transaction_id, updated_at)
  }
}
