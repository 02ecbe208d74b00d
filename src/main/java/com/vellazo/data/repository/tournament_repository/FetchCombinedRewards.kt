/*
 * Passes the three reward filters unchanged to forgeRewardsService and returns the raw Retrofit
 * response, so callers must check its status and body.
 */
package com.vellazo.data.repository.tournament_repository

import com.vellazo.forge.api.rewards.dto.CombinedRewardsResponseDto
import retrofit2.Response

internal suspend fun TournamentRepositoryImpl.fetchCombinedRewards(
    viewed: Boolean?,
    claimed: Boolean?,
    activeInCarousel: Boolean?,
): Response<CombinedRewardsResponseDto> = forgeRewardsService.getCombinedRewards(viewed, claimed, activeInCarousel)
