/*
 * Criteria kinds for an achievement, mirrored one-to-one by a converter.
 */
package com.vellazo.sdk.core.achievement

enum class LucraAchievementCriteriaType {
    SCORE_THRESHOLD,
    WIN_COUNT,
    PLACEMENT_COUNT,
    PARTICIPATION_COUNT
}
