/*
 * Holds optional achievement-criteria parameters, a case-insensitive comparison-operator parser
 * and an all-null default.
 */
package com.vellazo

data class AchievementCriteriaConfig(
  val threshold: Double?,
  val conditionOperator: ConditionOperator?,
  val count: Int?,
  val place: Int?
) {
  enum class ConditionOperator {
    GTE,
    LTE,
    EQ;

    companion object {
      /**
       * Lowercases first, so "GTE" and "gte" both map to GTE, while null or unknown text yields
       * null.
       */
      fun fromRaw(raw: String?): ConditionOperator? {
        return when (raw?.lowercase()) {
          "gte" -> GTE
          "lte" -> LTE
          "eq" -> EQ
          else -> null
        }
      }
    }
  }

  companion object {
    val EMPTY = AchievementCriteriaConfig(
      threshold = null,
      conditionOperator = null,
      count = null,
      place = null
    )
  }
}
