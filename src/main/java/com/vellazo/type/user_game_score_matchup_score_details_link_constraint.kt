/*
 * Names the single primary key constraint of the user_game_score_matchup_score_details_link table,
 * with UNKNOWN__ as the fallback for names it does not recognise.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "user_game_score_matchup_score_details_link"
 */
enum class user_game_score_matchup_score_details_link_constraint(val rawValue: String) {
    user_game_score_matchup_score_details_link_pkey("user_game_score_matchup_score_details_link_pkey"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
;
    companion object {
        /**
         * The one-element list matches knownValues; UNKNOWN__ is not listed here.
         */
        val type: EnumType = EnumType("user_game_score_matchup_score_details_link_constraint", listOf("user_game_score_matchup_score_details_link_pkey"))

        /**
         * Returns the pkey constant only when the input exactly equals its rawValue, and every
         * other string returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): user_game_score_matchup_score_details_link_constraint {
          for (safeEnumValue in values()) {
            if (safeEnumValue.rawValue == rawValue) return safeEnumValue
          }
          return UNKNOWN__
        }

        fun knownValues(): Array<user_game_score_matchup_score_details_link_constraint> {
          return arrayOf(user_game_score_matchup_score_details_link_pkey)
        }
    }
}
