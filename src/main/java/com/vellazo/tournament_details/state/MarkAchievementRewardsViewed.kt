/*
 * Marks each achievement id in a MarkAchievementRewardsViewed intention as viewed, with one child
 * coroutine of the given scope per id, so no call waits on another.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.Intention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.markAchievementRewardsViewed(
    model: TournamentDetailsViewModel,
    intention: Intention.MarkAchievementRewardsViewed,
) {
    intention.userAchievementIds.forEach { achievementId ->
        launch { model.markAchievementViewed(achievementId) }
    }
}
