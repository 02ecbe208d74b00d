/*
 * Names the achievement criteria kinds; parsing matches names exactly and case-sensitively, and
 * falls back to PARTICIPATION_COUNT for null or unknown text.
 */
package com.vellazo

enum class AchievementCriteriaType {
  SCORE_THRESHOLD,
  WIN_COUNT,
  PLACEMENT_COUNT,
  PARTICIPATION_COUNT;

  companion object {
    fun fromRaw(raw: String?): AchievementCriteriaType {
      return entries.firstOrNull { it.name == raw } ?: PARTICIPATION_COUNT
    }
  }
}
