/*
 * Serializable parameters for an achievement's criteria; all four fields are nullable, and the
 * operator has three comparisons.
 */
package com.vellazo.sdk.core.achievement

import java.io.Serializable

data class LucraAchievementCriteriaConfig(
    val threshold: Double?,
    val conditionOperator: ConditionOperator?,
    val count: Int?,
    val place: Int?
) : Serializable {
    enum class ConditionOperator {
        GTE,
        LTE,
        EQ
    }
}
