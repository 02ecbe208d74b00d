/*
 * Exposes the Forge entry points as one interface: a ForgeApi object plus one Retrofit service per
 * feature area. Callers depend only on these read-only properties, so how and when each service is
 * built stays in the implementation.
 */
package com.vellazo.forge.api.di

import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.achievement.ForgeAchievementService
import com.vellazo.forge.api.balance.ForgeBalanceService
import com.vellazo.forge.api.featuredpage.ForgeFeaturedPageService
import com.vellazo.forge.api.minigame.ForgeMinigameService
import com.vellazo.forge.api.minigame.ForgePublicMinigameService
import com.vellazo.forge.api.rewards.ForgeRewardsService
import com.vellazo.forge.api.tournament.ForgeTournamentService

interface ForgeGraph {
    val forgeApi: ForgeApi
    val forgeMinigameService: ForgeMinigameService
    /**
     * Kept apart from forgeMinigameService so that an implementation can back it with a different
     * HTTP client than the other services.
     */
    val forgePublicMinigameService: ForgePublicMinigameService
    val forgeTournamentService: ForgeTournamentService
    val forgeFeaturedPageService: ForgeFeaturedPageService
    val forgeAchievementService: ForgeAchievementService
    val forgeRewardsService: ForgeRewardsService
    val forgeBalanceService: ForgeBalanceService
}
