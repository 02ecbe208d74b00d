/*
 * Serializable description of one achievement: display text, icon, how it is earned, an optional
 * game and an optional catalog reward.
 */
package com.vellazo.sdk.core.achievement

import com.vellazo.sdk.core.reward.LucraCatalogReward
import java.io.Serializable

data class LucraAchievementDefinition(
    val id: String,
    val title: String,
    val description: String?,
    val iconUrl: String?,
    val criteriaType: LucraAchievementCriteriaType,
    val criteriaConfig: LucraAchievementCriteriaConfig,
    val gameId: String?,
    val catalogReward: LucraCatalogReward?
) : Serializable
