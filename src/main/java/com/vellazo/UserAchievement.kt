package com.vellazo

import com.vellazo.matchup.UiTournamentCatalogReward
import kotlin.time.Instant

/**
 * Represents a user's progress toward or completion of an achievement.
 *
 * @property id Unique identifier for the user achievement record
 * @property achievementId Reference to the achievement definition
 * @property achievement The achievement definition with full details, if present
 * @property userId The user making progress
 * @property tenantId The tenant context for this achievement
 * @property matchupId Associated matchup, if applicable
 * @property userGameScoreId Associated game score, if applicable
 * @property isEarned Whether the user has earned this achievement
 * @property earnedAt When the achievement was earned (null if not earned)
 * @property viewedAt When the user viewed this achievement (null if not viewed)
 * @property claimedAt When the user claimed this achievement (null if not claimed)
 * @property currentValue Current progress value
 * @property targetValue Target value needed to earn the achievement
 * @property currentProgress Current progress count
 */
data class UserAchievement(
  val id: String,
  val achievementId: String,
  val achievement: AchievementItem?,
  val userId: String,
  val tenantId: String,
  val matchupId: String?,
  val userGameScoreId: String?,
  val isEarned: Boolean,
  val earnedAt: Instant?,
  val viewedAt: Instant?,
  val claimedAt: Instant?,
  val currentValue: Double,
  val targetValue: Double,
  val currentProgress: Int,
) {
  /**
   * Resolves the catalog prize this progress row points at, if any.
   *
   * Taken from the full achievement payload; returns `null` when there is no [achievement] or it
   * pays no catalog prize.
   */
  fun getCatalogReward(): UiTournamentCatalogReward? = achievement?.catalogReward

  /** Whether the achievement is complete (the criteria has been met), regardless of claim status. */
  val isCompleted: Boolean
    get() = isEarned

  /** Whether the rewarded achievement was claimed by the user. */
  val isClaimed: Boolean
    get() = claimedAt != null

  /** Whether the reward can be claimed right now — completed, not yet claimed, and prize-bearing. */
  val isClaimable: Boolean
    get() = isCompleted && !isClaimed && getCatalogReward() != null

  /** Achievement title; empty when the payload did not carry one. */
  val displayTitle: String get() = achievement?.title.orEmpty()

  /** Achievement description; empty when absent. */
  val displaySubtitle: String get() = achievement?.description.orEmpty()

  /**
   * The detail line shown on the prize reward sheet. Pulled from the joined achievement's
   * description, falling back to the achievement's title when no description is set, and null
   * when there is no achievement.
   */
  val rewardSheetSubtitle: String?
    get() {
      // With no achievement there is neither description nor title, so the sheet gets null rather
      // than the empty string displayTitle would yield.
      val item = achievement ?: return null
      // Unlike displaySubtitle, a blank description such as whitespace only counts as missing, and
      // the title is used instead.
      return item.description?.takeIf { it.isNotBlank() } ?: item.title
    }

  /**
   * Icon surfaced in the reward preview: the achievement's own authored icon first, falling back
   * to the resolved catalog reward's icon.
   */
  val displayIconUrl: String?
    get() = achievement?.iconUrl ?: getCatalogReward()?.iconUrl
}
