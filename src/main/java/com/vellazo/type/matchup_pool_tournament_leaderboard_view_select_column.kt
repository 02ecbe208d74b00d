/*
 * Maps the GraphQL select-column enum for matchup_pool_tournament_leaderboard_view to twenty-three
 * Kotlin constants plus an UNKNOWN__ fallback. The wire string sits in rawValue, which here equals
 * each constant's name. Unlike the other column enums, no constant needs a suffix because none is
 * named "type". Strings from the server are read through safeValueOf, so an unfamiliar column
 * becomes UNKNOWN__ instead of an exception. knownValues gives the schema's columns alone, ready
 * to build select lists.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Holds only the column identifiers; the values behind them are neither stored nor computed here.
 */
enum class matchup_pool_tournament_leaderboard_view_select_column(val rawValue: String) {
    computed_at("computed_at"),
    created_at("created_at"),
    is_tie_result("is_tie_result"),
    matchup_id("matchup_id"),
    number_of_participants("number_of_participants"),
    participant_group_id("participant_group_id"),
    place("place"),
    place_override("place_override"),
    pool_fee_amount("pool_fee_amount"),
    pool_net_amount("pool_net_amount"),
    pool_net_amount_complete("pool_net_amount_complete"),
    pool_total_amount("pool_total_amount"),
    reward_tier_fee_amount("reward_tier_fee_amount"),
    reward_tier_net_amount("reward_tier_net_amount"),
    reward_tier_total_amount("reward_tier_total_amount"),
    reward_tier_value("reward_tier_value"),
    reward_type("reward_type"),
    reward_value("reward_value"),
    reward_value_complete("reward_value_complete"),
    title("title"),
    user_has_score("user_has_score"),
    user_score("user_score"),
    user_score_attempt("user_score_attempt"),
    /**
     * Fallback kept outside the descriptor and knownValues, so code that iterates the known
     * columns never requests a column called "UNKNOWN__".
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Carries the twenty-three schema strings in the same order as the entries. It must be
         * edited together with the entries and knownValues, since none of the three is derived
         * from another.
         */
        val type: EnumType = EnumType(
            name = "matchup_pool_tournament_leaderboard_view_select_column",
            values = listOf("computed_at", "created_at", "is_tie_result", "matchup_id", "number_of_participants",
                "participant_group_id", "place", "place_override", "pool_fee_amount", "pool_net_amount",
                "pool_net_amount_complete", "pool_total_amount", "reward_tier_fee_amount", "reward_tier_net_amount",
                "reward_tier_total_amount", "reward_tier_value", "reward_type", "reward_value",
                "reward_value_complete", "title", "user_has_score", "user_score", "user_score_attempt")
        )

        /**
         * A fresh values() array is scanned with exact equality on each call, so "user_score"
         * matches user_score, while "USER_SCORE" or a trailing space falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) =
            matchup_pool_tournament_leaderboard_view_select_column.values().firstOrNull { it.rawValue == rawValue } ?:
                UNKNOWN__

        /**
         * Declaration-order array of the twenty-three real columns, excluding UNKNOWN__. Each call
         * returns a new array, so callers may modify it without affecting later calls.
         */
        fun knownValues() = arrayOf(
            matchup_pool_tournament_leaderboard_view_select_column.computed_at,
            matchup_pool_tournament_leaderboard_view_select_column.created_at,
            matchup_pool_tournament_leaderboard_view_select_column.is_tie_result,
            matchup_pool_tournament_leaderboard_view_select_column.matchup_id,
            matchup_pool_tournament_leaderboard_view_select_column.number_of_participants,
            matchup_pool_tournament_leaderboard_view_select_column.participant_group_id,
            matchup_pool_tournament_leaderboard_view_select_column.place,
            matchup_pool_tournament_leaderboard_view_select_column.place_override,
            matchup_pool_tournament_leaderboard_view_select_column.pool_fee_amount,
            matchup_pool_tournament_leaderboard_view_select_column.pool_net_amount,
            matchup_pool_tournament_leaderboard_view_select_column.pool_net_amount_complete,
            matchup_pool_tournament_leaderboard_view_select_column.pool_total_amount,
            matchup_pool_tournament_leaderboard_view_select_column.reward_tier_fee_amount,
            matchup_pool_tournament_leaderboard_view_select_column.reward_tier_net_amount,
            matchup_pool_tournament_leaderboard_view_select_column.reward_tier_total_amount,
            matchup_pool_tournament_leaderboard_view_select_column.reward_tier_value,
            matchup_pool_tournament_leaderboard_view_select_column.reward_type,
            matchup_pool_tournament_leaderboard_view_select_column.reward_value,
            matchup_pool_tournament_leaderboard_view_select_column.reward_value_complete,
            matchup_pool_tournament_leaderboard_view_select_column.title,
            matchup_pool_tournament_leaderboard_view_select_column.user_has_score,
            matchup_pool_tournament_leaderboard_view_select_column.user_score,
            matchup_pool_tournament_leaderboard_view_select_column.user_score_attempt
        )
    }
}
