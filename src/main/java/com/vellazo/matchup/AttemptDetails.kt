/*
 * Groups attempt scores and modal texts with an icon type parsed from a raw string. position
 * defaults to zero, and rankVariation may be null.
 */
package com.vellazo.matchup

data class AttemptDetails(
    val attemptsRemaining: Int,
    val attemptScores: List<AttemptScore>,
    val modalTitleText: String,
    val playAgainRecommendationText: String,
    val playAgainRecommendationTitle: String,
    val rankVariation: Int?,
    val iconType: IconType,
    val position: Int = 0
) {
    enum class IconType(val rawValue: String) {
        FIRST_PLACE("FIRST_PLACE"),
        SECOND_PLACE("SECOND_PLACE"),
        THIRD_PLACE("THIRD_PLACE"),
        POSITION_WITHOUT_REWARD("POSITION_WITHOUT_REWARD"),
        POSITION_WITH_REWARD("POSITION_WITH_REWARD"),
        UNKNOWN("UNKNOWN");

        companion object {
            /**
             * Compares rawValue exactly and case-sensitively, so "first_place" or any unknown
             * string yields UNKNOWN instead of throwing.
             */
            fun from(rawValue: String): IconType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
