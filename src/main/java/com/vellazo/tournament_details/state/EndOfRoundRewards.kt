/*
 * Loads end-of-round prizes by starting the tournament-rewards and achievement fetches
 * concurrently, then awaiting each and mapping a Success into PrizeBottomSheetData. A Fail is
 * logged as non-fatal and yields no entries, as does any other completion state. plusRefetched
 * merges a later fetch into an existing list and drops entries whose source and rewardId pair has
 * already appeared.
 */
package com.vellazo.tournament_details.state

import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.matchup.toPrizeBottomSheetData
import com.vellazo.toPrizeBottomSheetData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Fetches the user's tournament and achievement rewards as prize data; a failed fetch is logged and yields no entries. */
internal suspend fun fetchEndOfRoundPrizes(
    tournamentId: String,
    tournamentRepository: TournamentRepository,
    achievementRepository: AchievementRepository,
    logger: LucraLogger,
): List<PrizeBottomSheetData> = coroutineScope {
    // Both async blocks start before either await, so the two requests run in parallel inside
    // coroutineScope.
    val tournamentFetch = async {
        tournamentRepository.getUserRewards(tournamentId).firstCompletion()
    }
    val achievementFetch = async {
        achievementRepository.getUserAchievements(false, false, false).firstCompletion()
    }
    val tournament = when (val r = tournamentFetch.await()) {
        is Success -> r().map { it.toPrizeBottomSheetData() }
        is Fail -> {
            logger.logNonFatalException(r.error, message = "End-of-round tournament rewards fetch failed")
            emptyList()
        }
        else -> emptyList()
    }
    // Achievements whose conversion returns null are dropped, and each remaining one gets its
    // rewardId set to the achievement's id, which plusRefetched uses in its de-duplication key.
    val achievements = when (val r = achievementFetch.await()) {
        is Success -> r().mapNotNull { a -> a.toPrizeBottomSheetData()?.copy(rewardId = a.id) }
        is Fail -> {
            logger.logNonFatalException(r.error, message = "End-of-round achievement rewards fetch failed")
            emptyList()
        }
        else -> emptyList()
    }
    // Tournament prizes come before achievement prizes in the result.
    tournament + achievements
}

/**
 * Merges two prize lists, de-duplicating by (source, rewardId) and keeping the first occurrence.
 */
internal fun List<PrizeBottomSheetData>.plusRefetched(
    refetched: List<PrizeBottomSheetData>,
): List<PrizeBottomSheetData> =
    (this + refetched).distinctBy { it.source to it.rewardId }
