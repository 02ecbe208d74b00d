/*
 * Converts achievement records from the com.vellazo model types into the SDK's Lucra types, and
 * builds prize bottom-sheet data from a converted achievement. A UserAchievement becomes a
 * LucraAchievement that nests a LucraAchievementDefinition, whose criteria type, config and
 * operator come from the enum and config helpers below.
 */
@file:JvmName("LucraAchievementKt")
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.vellazo.sdk.core.achievement

import com.vellazo.AchievementCriteriaConfig
import com.vellazo.AchievementCriteriaType
import com.vellazo.AchievementItem
import com.vellazo.UserAchievement
import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.matchup.PrizeBottomSheetSource
import com.vellazo.sdk.core.reward.toLucraCatalogReward
import com.vellazo.sdk.core.reward.toPrizeBottomSheetData
import java.util.Date

/**
 * Returns null when the achievement, its catalog reward or that reward's bottom-sheet data is
 * missing. Otherwise it copies that data with this record's id as the reward id and an achievement
 * source, and uses the description unless it is blank. Example: a description of "  " with the
 * title "First Win" gives "First Win".
 */
fun LucraAchievement.toPrizeBottomSheetData(): PrizeBottomSheetData? {
    val catalogReward = achievement?.catalogReward ?: return null
    return catalogReward.toPrizeBottomSheetData()?.copy(
        rewardId = id,
        source = PrizeBottomSheetSource.ACHIEVEMENT,
        descriptor = achievement?.description?.takeIf { it.isNotBlank() }
            ?: achievement?.title
    )
}

/**
 * Each nullable timestamp becomes a Date built from its epoch milliseconds, so any finer precision
 * is lost and null stays null; the nested definition is converted only when it is present.
 */
internal fun UserAchievement.toLucraAchievement(): LucraAchievement =
    LucraAchievement(
        id = id,
        achievementId = achievementId,
        userId = userId,
        tenantId = tenantId,
        matchupId = matchupId,
        userGameScoreId = userGameScoreId,
        isEarned = isEarned,
        earnedAt = earnedAt?.let { Date(it.toEpochMilliseconds()) },
        viewedAt = viewedAt?.let { Date(it.toEpochMilliseconds()) },
        claimedAt = claimedAt?.let { Date(it.toEpochMilliseconds()) },
        achievement = achievement?.toLucraAchievementDefinition(),
        currentProgress = currentProgress,
        currentValue = currentValue,
        targetValue = targetValue
    )

/**
 * Criteria type and config are required and always converted, while the catalog reward is
 * converted only when present.
 */
fun AchievementItem.toLucraAchievementDefinition(): LucraAchievementDefinition =
    LucraAchievementDefinition(
        id = id,
        title = title,
        description = description,
        iconUrl = iconUrl,
        criteriaType = criteriaType.toLucraCriteriaType(),
        criteriaConfig = criteriaConfig.toLucraCriteriaConfig(),
        gameId = gameId,
        catalogReward = catalogReward?.toLucraCatalogReward()
    )

/**
 * The when has no else branch, so adding a constant to the source enum stops compilation until a
 * matching branch is added.
 */
fun AchievementCriteriaType.toLucraCriteriaType(): LucraAchievementCriteriaType {
    return when (this) {
        AchievementCriteriaType.SCORE_THRESHOLD -> LucraAchievementCriteriaType.SCORE_THRESHOLD
        AchievementCriteriaType.WIN_COUNT -> LucraAchievementCriteriaType.WIN_COUNT
        AchievementCriteriaType.PLACEMENT_COUNT -> LucraAchievementCriteriaType.PLACEMENT_COUNT
        AchievementCriteriaType.PARTICIPATION_COUNT -> LucraAchievementCriteriaType.PARTICIPATION_COUNT
    }
}

/**
 * Numbers are copied unchanged, and a null operator stays null with no default.
 */
fun AchievementCriteriaConfig.toLucraCriteriaConfig(): LucraAchievementCriteriaConfig =
    LucraAchievementCriteriaConfig(
        threshold = threshold,
        conditionOperator = conditionOperator?.toLucraConditionOperator(),
        count = count,
        place = place
    )

/**
 * This is the same exhaustive one-to-one mapping, and it needs a new branch for each new source
 * operator.
 */
fun AchievementCriteriaConfig.ConditionOperator.toLucraConditionOperator(): LucraAchievementCriteriaConfig.ConditionOperator {
    return when (this) {
        AchievementCriteriaConfig.ConditionOperator.GTE -> LucraAchievementCriteriaConfig.ConditionOperator.GTE
        AchievementCriteriaConfig.ConditionOperator.LTE -> LucraAchievementCriteriaConfig.ConditionOperator.LTE
        AchievementCriteriaConfig.ConditionOperator.EQ -> LucraAchievementCriteriaConfig.ConditionOperator.EQ
    }
}
