/*
 * Names the three selectable columns of the user_game_score_matchup_score_details_link table, and
 * each rawValue is the exact column string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "user_game_score_matchup_score_details_link"
 */
enum class user_game_score_matchup_score_details_link_select_column(val rawValue: String) {
    attempt("attempt"),
    group_id("group_id"),
    user_game_score_id("user_game_score_id"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
;
    companion object {
        val type: EnumType = EnumType("user_game_score_matchup_score_details_link_select_column", listOf("attempt", "group_id", "user_game_score_id"))

        /**
         * Walks values(), which includes UNKNOWN__, in declaration order; for example, "group_id"
         * returns group_id and "groupId" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): user_game_score_matchup_score_details_link_select_column {
          for (safeEnumValue in values()) {
            if (safeEnumValue.rawValue == rawValue) return safeEnumValue
          }
          return UNKNOWN__
        }

        /**
         * Returns attempt, group_id and user_game_score_id in declaration order, leaving out
         * UNKNOWN__.
         */
        fun knownValues(): Array<user_game_score_matchup_score_details_link_select_column> {
          return arrayOf(attempt, group_id, user_game_score_id)
        }
    }
}
