/*
 * Bundles an achievement's display data with its parsed criteria kind and settings, plus an
 * optional game and catalog reward.
 */
package com.vellazo

import com.vellazo.matchup.UiTournamentCatalogReward

data class AchievementItem(
  val id: String,
  val title: String,
  val description: String?,
  val iconUrl: String?,
  val criteriaType: AchievementCriteriaType,
  val criteriaConfig: AchievementCriteriaConfig,
  val gameId: String?,
  val catalogReward: UiTournamentCatalogReward?
)
