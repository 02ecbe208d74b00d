/*
 * Names the three columns of the user_game_score_matchup_score_details_link table that an update
 * may target, the same set the select-column enum declares.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "user_game_score_matchup_score_details_link"
 */
enum class user_game_score_matchup_score_details_link_update_column(val rawValue: String) {
    attempt("attempt"),
    group_id("group_id"),
    user_game_score_id("user_game_score_id"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
;
    companion object {
        /**
         * Lists the three raw names in declaration order; knownValues returns the matching
         * constants, so a column added here must be added there too.
         */
        val type: EnumType = EnumType("user_game_score_matchup_score_details_link_update_column", listOf("attempt", "group_id", "user_game_score_id"))

        fun safeValueOf(rawValue: String): user_game_score_matchup_score_details_link_update_column {
          for (safeEnumValue in values()) {
            if (safeEnumValue.rawValue == rawValue) return safeEnumValue
          }
          // Reached only when no rawValue equals the input.
          return UNKNOWN__
        }

        fun knownValues(): Array<user_game_score_matchup_score_details_link_update_column> {
          return arrayOf(attempt, group_id, user_game_score_id)
        }
    }
}
