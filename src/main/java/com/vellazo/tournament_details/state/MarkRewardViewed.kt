/*
 * Marks one tournament reward as viewed through the repository and awaits firstCompletion.
 */
package com.vellazo.tournament_details.state

import com.vellazo.common.firstCompletion

internal suspend fun TournamentDetailsViewModel.markRewardViewed(rewardId: String) = tournamentRepository.markRewardViewed(rewardId).firstCompletion()
