/*
 * Groups user achievements into one section per game, keeping only unclaimed ones with the highest
 * progress first, and picks an empty-state mode when none remain. A fixed list of ids gives
 * fallback games without logos.
 */
package com.vellazo.minigames_rewards.state

import com.vellazo.UserAchievement

val FALLBACK_GAME_IDS = listOf(
    "hoops-web",
    "runaway-web",
    "tappysoccer-web",
    "soccerrunner-web",
)

fun fallbackRewardsGames(): List<RewardsGame> = FALLBACK_GAME_IDS.map { RewardsGame(it, null) }

/**
 * Sections follow the order of games. An achievement whose achievement or gameId is null matches
 * no game and appears in no section.
 */
fun buildGameSections(
    games: List<RewardsGame>,
    achievements: List<UserAchievement>,
    isFailure: Boolean,
): List<GameRewardSection> = games.map { game ->
    val inGame = achievements.filter { it.achievement?.gameId == game.gameId }
    val unclaimed = inGame.filter { it.claimedAt == null }
    val rewards = unclaimed.sortedForUnclaimedDisplay()
    val emptyMode = when {
        rewards.isNotEmpty() -> RewardsEmptyMode.None
        // Example: after a failed load, a game with two achievements that are both claimed gets
        // AllCompleted, not LoadFailed.
        isFailure && inGame.isEmpty() -> RewardsEmptyMode.LoadFailed
        else -> RewardsEmptyMode.AllCompleted
    }
    GameRewardSection(
        gameId = game.gameId,
        logoUrl = game.logoUrl,
        unclaimed = rewards,
        activeAchievement = rewards.firstOrNull(),
        claimableCount = rewards.count { it.isClaimable },
        emptyMode = emptyMode,
    )
}

// Highest progress first.
private fun List<UserAchievement>.sortedForUnclaimedDisplay(): List<UserAchievement> =
    sortedByDescending { it.currentProgress }
