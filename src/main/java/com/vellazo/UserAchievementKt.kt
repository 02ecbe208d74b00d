@file:JvmName("UserAchievementKt")

package com.vellazo

import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.matchup.PrizeBottomSheetSource

/**
 * Maps a user achievement's catalog prize to the generic [PrizeBottomSheetData] rendering payload.
 * Returns `null` when the achievement pays no catalog prize.
 */
fun UserAchievement.toPrizeBottomSheetData(): PrizeBottomSheetData? {
  // Only the catalog reward decides whether a sheet exists; an achievement without one yields null
  // even if it has a title or description.
  val reward = getCatalogReward() ?: return null
  // Every field comes from the catalog reward except subtitle, taken from the achievement, and
  // source, fixed to ACHIEVEMENT.
  return PrizeBottomSheetData(
    rewardId = reward.id,
    rewardTitle = reward.title,
    iconUrl = reward.iconUrl,
    descriptor = reward.descriptor,
    discountCodeConfig = reward.discountCodeConfig,
    freeItemConfig = reward.freeItemConfig,
    source = PrizeBottomSheetSource.ACHIEVEMENT,
    disclaimer = reward.disclaimer,
    bannerIconUrl = reward.bannerIconUrl,
    subtitle = rewardSheetSubtitle,
  )
}
