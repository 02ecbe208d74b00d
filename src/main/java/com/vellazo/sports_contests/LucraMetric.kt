/*
 * Describes a stat metric with its labels, cap and comparison rule, and derives sport checks and
 * display text from its id and names; two preset metrics sit in the companion.
 */
package com.vellazo.sports_contests

data class LucraMetric(
    val id: String,
    val displayName: String,
    val pluralDisplayName: String?,
    val shortName: String,
    val maxValue: Double,
    val active: Boolean,
    val comparisonType: ComparisonType,
) {
    enum class ComparisonType(val rawValue: String) {
        GREATER_THAN("GREATER_THAN"),
        LESS_THAN("LESS_THAN"),
        LESS_THAN_SAME_STAT_AND_SCHEDULE("LESS_THAN_SAME_STAT_AND_SCHEDULE"),
        GREATER_THAN_SAME_STAT_AND_SCHEDULE("GREATER_THAN_SAME_STAT_AND_SCHEDULE"),
        FINISH_POSITION("FINISH_POSITION"),
        UNKNOWN("UNKNOWN__");

        companion object {
            /**
             * Matching is exact and case-sensitive; any unmatched raw value gives the fallback,
             * which is UNKNOWN unless the caller passes another.
             */
            fun findByRawValue(rawValue: String, fallbackValue: ComparisonType = UNKNOWN): ComparisonType {
                return entries.find {
                    it.rawValue == rawValue
                } ?: fallbackValue
            }
        }
    }

    val isGolf: Boolean
        get() {
            // Golf is detected only by the id STROKES, in any letter case.
            return id.equals("STROKES", ignoreCase = true)
        }

    /**
     * Example: plural Scores and short PTS give "SCORES (PTS) " with a trailing space.
     */
    fun pluralWithShortName(): String = "${pluralDisplayName?.uppercase()} (${shortName.uppercase()}) "

    val isDarts: Boolean
        get() {
            val darts = listOf("SCORES_180S", "AVERAGE_3_DARTS", "CHECKOUT_PERCENTAGE", "HIGHEST_CHECKOUT")
            // Upper-casing first makes the check case-insensitive, so scores_180s counts as darts.
            val id = id.uppercase()
            return darts.contains(id)
        }

    companion object {
        val assists = LucraMetric(
            id = "assists",
            displayName = "assist",
            pluralDisplayName = "assists",
            shortName = "ast",
            maxValue = 50.0,
            active = true,
            comparisonType = ComparisonType.GREATER_THAN
        )

        val points = LucraMetric(
            id = "FOOTBALL_SCORE",
            displayName = "Score",
            pluralDisplayName = "Scores",
            shortName = "PTS",
            maxValue = 50.0,
            active = true,
            comparisonType = ComparisonType.GREATER_THAN
        )
    }
}
