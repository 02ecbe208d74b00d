/*
 * Maps each of twenty-two column names, sent as strings, to an enum constant, and back again
 * through rawValue. The companion keeps three views: the type description for Apollo, safeValueOf
 * for lookups that must not fail, and knownValues for the real columns without the fallback.
 * Adding or renaming a column means changing the constant, the type list and knownValues together
 * so they stay aligned.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class referrals_select_column(val rawValue: String) {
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
     * Fallback for strings that match no column. It never appears in the two lists below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the column names in the same order as the constants and leaves UNKNOWN__ out.
         */
        val type: EnumType = EnumType(
            name = "referrals_select_column",
            values = listOf(
                "contest_id",
                "contest_irl_id",
                "created_at",
                "games_matchup_id",
                "games_matchup_team_id",
                "group_id",
                "id",
                "played_contest_id",
                "played_contest_irl_id",
                "played_games_matchup_id",
                "promotion_code_id",
                "referred_by_display_name",
                "referred_by_id",
                "referred_email",
                "referred_phone_number",
                "referred_user_id",
                "referred_username",
                "sign_up_completed",
                "sports_matchup_id",
                "sports_matchup_team_id",
                "transaction_id",
                "updated_at"
            )
        )

        /**
         * Each call scans all twenty-three constants in turn. "referred_email" returns
         * referred_email, while an empty string or a name with different case returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): referrals_select_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * Gives twenty-two constants, one fewer than values(), because UNKNOWN__ is left out.
         */
        fun knownValues(): Array<referrals_select_column> = arrayOf(
            contest_id,
            contest_irl_id,
            created_at,
            games_matchup_id,
            games_matchup_team_id,
            group_id,
            id,
            played_contest_id,
            played_contest_irl_id,
            played_games_matchup_id,
            promotion_code_id,
            referred_by_display_name,
            referred_by_id,
            referred_email,
            referred_phone_number,
            referred_user_id,
            referred_username,
            sign_up_completed,
            sports_matchup_id,
            sports_matchup_team_id,
            transaction_id,
            updated_at
        )
    }
}
