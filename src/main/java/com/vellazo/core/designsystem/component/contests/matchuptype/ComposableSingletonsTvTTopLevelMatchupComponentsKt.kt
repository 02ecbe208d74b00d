/*
 * Holds one stored composable lambda that shows banner participant details for the fake schedule's
 * home team; the non-null assertion throws when that schedule has no home team.
 */
package com.vellazo.core.designsystem.component.contests.matchuptype

import androidx.compose.runtime.Composable
import com.vellazo.core.designsystem.component.fakes.fakeSchedule

object ComposableSingletonsTvTTopLevelMatchupComponentsKt {
    /**
     * Renders [MatchupBannerTeamParticipantDetails] for the fake schedule's home team.
     */
    internal val lambda: @Composable () -> Unit = {
        MatchupBannerTeamParticipantDetails(
            lucraTeam = fakeSchedule.homeTeam!!,
            participantName = "Participant Name",
        )
    }
}
