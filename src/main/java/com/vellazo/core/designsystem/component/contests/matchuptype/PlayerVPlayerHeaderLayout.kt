/*
 * Renders a player-versus-player contest list item as paired headshots. It takes each side's
 * professional player details from the item's first and second participant groups and passes
 * contest state and timing text along.
 */
package com.vellazo.core.designsystem.component.contests.matchuptype

import androidx.compose.runtime.Composable
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.core.designsystem.component.contests.card.sports_matchup.PlayerHeadshotLayout
import unnamed.SingleLineError

@Composable
fun RenderPlayerVPlayerContestListItem(item: TopLevelContestListItem) {
    val firstParticipantPlayerDetails = item.firstParticipantGroup().professionalPlayerStatDetails
    val secondParticipantPlayerDetails =
        item.secondParticipantGroup().professionalPlayerStatDetails
    // The headshot layout needs both players, so if either group lacks player details, only the
    // error line is shown.
    if (secondParticipantPlayerDetails != null && firstParticipantPlayerDetails != null) {
        // The arguments are positional, so their order must match the layout's parameters.
        PlayerHeadshotLayout(
            firstParticipantPlayerDetails.player.headshotUrl,
            secondParticipantPlayerDetails.player.headshotUrl,
            item.contest.isCompletedContest,
            item.contest.shouldDisplayRemainingTime(),
            item.contest.updatedAt,
            item.currentUserInvolvedOrCanJoin(),
            item.startsOrExpiresTimeDescription()
        )
    } else {
        SingleLineError(text = "Error rendering player v player contest item")
    }
}
