/*
 * Serves a fixed list of four sample user achievements from memory and lets callers mark one as
 * viewed or claimed. A single MutableStateFlow holds the list. getUserAchievements wraps every
 * value of that flow in Success, so its collectors see changes made by the two mark methods. Each
 * mark flow emits Loading, swaps in a copied item carrying a fixed timestamp, and then emits
 * Success(true). The companion's builders give every achievement a score-threshold criterion and a
 * discount-code reward.
 */
package com.vellazo.data.repository.achievement

import com.vellazo.AchievementCriteriaConfig
import com.vellazo.AchievementCriteriaType
import com.vellazo.AchievementItem
import com.vellazo.UserAchievement
import com.vellazo.common.Async
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.matchup.UiTournamentCatalogReward
import com.vellazo.matchup.UiTournamentDiscountCodeConfig
import kotlin.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Mock implementation of AchievementRepository.
 * Returns deterministic sample achievements.
 */
class MockAchievementRepositoryImpl : AchievementRepository {
    /**
     * This is the only state, and each repository instance gets its own copy, built once. Writers
     * replace the whole list rather than editing it. StateFlow drops a value equal to the current
     * one, so an update that changes nothing reaches no collector.
     */
    private val achievementsFlow =
        MutableStateFlow(createMockAchievements())

    /**
     * A collector first gets the current list and then each later replacement. Loading or an error
     * never appears in this flow.
     */
    override fun getUserAchievements(
        viewed: Boolean?,
        claimed: Boolean?,
        includeNoProgress: Boolean,
    ): Flow<Async<List<UserAchievement>>> =
        achievementsFlow.map { Success(it) }

    /**
     * The update runs only when the returned flow is collected, and it runs again on every
     * collection.
     */
    override fun markAchievementViewed(
        userAchievementId: String,
    ): Flow<Async<Boolean>> = flow {
        emit(Loading())
        // The timestamp is fixed, so marking the same item twice gives an equal item the second
        // time. No new list is then emitted.
        val now = Instant.parse("2026-04-08T12:00:00Z")

        // This builds a new list in which only the items whose id matches are copied, and every
        // other item keeps its object. With an unknown id the new list equals the old one, so
        // subscribers see no emission.
        achievementsFlow.value =
            achievementsFlow.value.map { item ->
                if (item.id == userAchievementId) {
                    // Only viewedAt changes here; claimedAt, isEarned and the progress fields keep
                    // their values.
                    item.copy(viewedAt = now)
                } else {
                    item
                }
            }

        // Success(true) is emitted whether or not any item matched the id.
        emit(Success(true))
    }

    /**
     * This has the same shape as markAchievementViewed, with a pause before the update and
     * claimedAt as the field that changes.
     */
    override fun markAchievementClaimed(
        userAchievementId: String,
    ): Flow<Async<Boolean>> = flow {
        emit(Loading())
        // The pause of 500 milliseconds lets collectors see the Loading state. If the flow is
        // cancelled during the pause, the list is left untouched.
        delay(500)

        val now = Instant.parse("2026-04-08T12:00:00Z")
        achievementsFlow.value =
            achievementsFlow.value.map { item ->
                if (item.id == userAchievementId) {
                    // Only claimedAt is set; viewedAt stays as it was, and isEarned is not
                    // checked.
                    item.copy(claimedAt = now)
                } else {
                    item
                }
            }

        emit(Success(true))
    }

    companion object {
        /**
         * Every reward built here has the same type, descriptor, images, code and claim link, so
         * only id and title differ.
         */
        private fun discountCodeReward(
            id: String,
            name: String,
        ): UiTournamentCatalogReward =
            UiTournamentCatalogReward(
                id = id,
                type = "DISCOUNT_CODE",
                title = name,
                descriptor = "Use code at checkout",
                iconUrl = "https://picsum.photos/seed/lucra-reward/256",
                bannerIconUrl =
                    "https://picsum.photos/seed/lucra-reward-banner/1024/512",
                discountCodeConfig =
                    UiTournamentDiscountCodeConfig(
                        code = "WIN10",
                        claimUrl = "https://example.com/claim",
                    ),
            )

        /**
         * The threshold does two jobs: it seeds the icon address and becomes the criterion's
         * Double threshold under GTE. For example, 10 gives 10.0, and a score of at least 10 meets
         * it. count, place and gameId stay null. The reward title is fixed and does not come from
         * the name argument.
         */
        private fun scoreThresholdAchievement(
            id: String,
            rewardId: String,
            name: String,
            description: String,
            threshold: Int,
        ): AchievementItem =
            AchievementItem(
                id = id,
                title = name,
                description = description,
                iconUrl =
                    "https://picsum.photos/seed/achievement-$threshold/256",
                criteriaType = AchievementCriteriaType.SCORE_THRESHOLD,
                criteriaConfig =
                    AchievementCriteriaConfig(
                        conditionOperator =
                            AchievementCriteriaConfig.ConditionOperator.GTE,
                        threshold = threshold.toDouble(),
                        count = null,
                        place = null,
                    ),
                gameId = null,
                catalogReward =
                    discountCodeReward(
                        id = rewardId,
                        name = "10% Off (Updated)",
                    ),
            )

        /**
         * Each entry uses one UUID for id, achievementId and the achievement's id. All four share
         * one rewardId, and userId equals tenantId. Together they cover four states: not viewed at
         * 37 of 100, viewed but at 0 of 1, earned and viewed but unclaimed, and earned and
         * claimed. In these entries currentProgress reads as currentValue over targetValue as a
         * percent, capped at 100. For example, 37 of 100 gives 37, and 12 of 10 gives 100 rather
         * than 120.
         */
        private fun createMockAchievements(): List<UserAchievement> =
            listOf(
                UserAchievement(
                    id = "7d16c794-4d83-40f1-abb4-2273f3e6aaf8",
                    achievementId =
                        "7d16c794-4d83-40f1-abb4-2273f3e6aaf8",
                    achievement =
                        scoreThresholdAchievement(
                            id = "7d16c794-4d83-40f1-abb4-2273f3e6aaf8",
                            rewardId =
                                "3b652c15-ad3f-4a7c-9df6-9caa0cb36c4c",
                            name = "Hit 100 points",
                            description = "Earn a reward for hitting 100 points",
                            threshold = 100,
                        ),
                    userId = "95ac8e06-1a5e-49de-9ff5-0244c4db19bc",
                    tenantId = "95ac8e06-1a5e-49de-9ff5-0244c4db19bc",
                    matchupId = null,
                    userGameScoreId = null,
                    viewedAt = null,
                    claimedAt = null,
                    isEarned = false,
                    earnedAt = null,
                    currentValue = 37.0,
                    targetValue = 100.0,
                    currentProgress = 37,
                ),
                UserAchievement(
                    id = "af242ba3-6e75-46c3-a26f-b3f4bfda4455",
                    achievementId =
                        "af242ba3-6e75-46c3-a26f-b3f4bfda4455",
                    achievement =
                        scoreThresholdAchievement(
                            id = "af242ba3-6e75-46c3-a26f-b3f4bfda4455",
                            rewardId =
                                "3b652c15-ad3f-4a7c-9df6-9caa0cb36c4c",
                            name = "Reach 1 point",
                            description = "Earn your first point for a reward",
                            threshold = 1,
                        ),
                    userId = "95ac8e06-1a5e-49de-9ff5-0244c4db19bc",
                    tenantId = "95ac8e06-1a5e-49de-9ff5-0244c4db19bc",
                    matchupId = null,
                    userGameScoreId = null,
                    viewedAt = Instant.parse("2026-04-10T09:30:00Z"),
                    claimedAt = null,
                    isEarned = false,
                    earnedAt = null,
                    currentValue = 0.0,
                    targetValue = 1.0,
                    currentProgress = 0,
                ),
                UserAchievement(
                    id = "b7f7b7e0-1d9a-4b8b-b077-7dc6fa654e54",
                    achievementId =
                        "b7f7b7e0-1d9a-4b8b-b077-7dc6fa654e54",
                    achievement =
                        scoreThresholdAchievement(
                            id = "b7f7b7e0-1d9a-4b8b-b077-7dc6fa654e54",
                            rewardId =
                                "3b652c15-ad3f-4a7c-9df6-9caa0cb36c4c",
                            name = "Hit 10 points",
                            description = "Earn a reward for hitting 10 points",
                            threshold = 10,
                        ),
                    userId = "95ac8e06-1a5e-49de-9ff5-0244c4db19bc",
                    tenantId = "95ac8e06-1a5e-49de-9ff5-0244c4db19bc",
                    matchupId = null,
                    userGameScoreId = null,
                    viewedAt =
                        Instant.parse("2026-04-08T12:05:00Z"),
                    claimedAt = null,
                    isEarned = true,
                    earnedAt = Instant.parse("2026-04-08T12:00:00Z"),
                    currentValue = 12.0,
                    targetValue = 10.0,
                    currentProgress = 100,
                ),
                UserAchievement(
                    id = "0f7b3f51-64b0-4da7-8c94-5c5bb6f7b4e1",
                    achievementId =
                        "0f7b3f51-64b0-4da7-8c94-5c5bb6f7b4e1",
                    achievement =
                        scoreThresholdAchievement(
                            id = "0f7b3f51-64b0-4da7-8c94-5c5bb6f7b4e1",
                            rewardId =
                                "3b652c15-ad3f-4a7c-9df6-9caa0cb36c4c",
                            name = "Hit 50 points",
                            description = "Earn a reward for hitting 50 points",
                            threshold = 50,
                        ),
                    userId = "95ac8e06-1a5e-49de-9ff5-0244c4db19bc",
                    tenantId = "95ac8e06-1a5e-49de-9ff5-0244c4db19bc",
                    matchupId = null,
                    userGameScoreId = null,
                    viewedAt =
                        Instant.parse("2026-04-07T18:05:00Z"),
                    claimedAt =
                        Instant.parse("2026-04-07T18:10:00Z"),
                    isEarned = true,
                    earnedAt = Instant.parse("2026-04-07T18:00:00Z"),
                    currentValue = 50.0,
                    targetValue = 50.0,
                    currentProgress = 100,
                ),
            )
    }
}
