/*
 * Defines a fixed set of analytics event descriptors for the game-detail screens, each an
 * AnalyticParts value built once and shared. There are two kinds. Page-load entries set only a
 * page, sometimes with a participant-type property. Press entries add the Pressed action and a
 * target string. The four pages are VS and FFA matchup details and results, so callers pick the
 * constant that matches the matchup format and, where one exists, whether the user is creator or
 * joiner.
 */
package com.vellazo.recreational_game_detail.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object GameDetailAnalytics {
    /**
     * Load entries set no action or target; the creator variant differs from the joiner variant
     * below only in the participant-type property on the same page.
     */
    val LoadGYPVSCreatorDetails = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupDetails,
        properties = listOf(AnalyticProperty.ParticipantTypeCreator)
    )
    /**
     * Targets repeat across pages, as with the FFA invite entry, so the page field is what
     * separates otherwise identical press events.
     */
    val InvitePlayersPressed = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupDetails,
        action = AnalyticsActions.Pressed,
        target = "InvitePlayers"
    )
    val StartMatchupPressed = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupDetails,
        action = AnalyticsActions.Pressed,
        target = "StartMatchup"
    )
    val EditMatchupPressed = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupDetails,
        action = AnalyticsActions.Pressed,
        target = "EditMatchup"
    )

    val LoadGYPVSCreatorResults = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupResults,
        properties = listOf(AnalyticProperty.ParticipantTypeCreator)
    )
    val PlayOtherGamesPressed = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupResults,
        action = AnalyticsActions.Pressed,
        target = "PlayOtherGames"
    )
    val DisputePressed = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupResults,
        action = AnalyticsActions.Pressed,
        target = "Dispute"
    )

    val LoadGYPFFACreatorDetails = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupDetails,
        properties = listOf(AnalyticProperty.ParticipantTypeCreator)
    )
    val FFACreatorInvitePlayersPressed = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupDetails,
        action = AnalyticsActions.Pressed,
        target = "InvitePlayers"
    )
    val FFAStartMatchupPressed = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupDetails,
        action = AnalyticsActions.Pressed,
        target = "StartMatchup"
    )
    val FFAEditMatchupPressed = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupDetails,
        action = AnalyticsActions.Pressed,
        target = "EditMatchup"
    )

    /**
     * Unlike the VS results loads, this FFA results load carries no participant-type property; the
     * joiner-tagged FFA results load is at the end of the object.
     */
    val LoadGYPFFAMatchupResults = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupResults,
    )
    val FFAPlayOtherGamesPressed = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupResults,
        action = AnalyticsActions.Pressed,
        target = "PlayOtherGames"
    )
    val FFADisputePressed = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupResults,
        action = AnalyticsActions.Pressed,
        target = "Dispute"
    )

    val LoadGYPVSJoinerDetails = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupDetails,
        properties = listOf(AnalyticProperty.ParticipantTypeJoiner)
    )

    val LoadGYPVSJoinerResults = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupResults,
        properties = listOf(AnalyticProperty.ParticipantTypeJoiner)
    )

    /**
     * These FFA and VS details loads leave out the property, so participant type goes unrecorded,
     * in contrast to the creator and joiner details loads on the same pages.
     */
    val LoadGYPFFAMatchupDetails = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupDetails,
    )

    val LoadGYPVSMatchupDetails = AnalyticParts(
        page = AnalyticsPages.GYPVSMatchupDetails,
    )

    val LoadGYPFFAJoinerDetails = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupDetails,
        properties = listOf(AnalyticProperty.ParticipantTypeJoiner)
    )
    val LoadGYPFFAJoinerResults = AnalyticParts(
        page = AnalyticsPages.GYPFFAMatchupResults,
        properties = listOf(AnalyticProperty.ParticipantTypeJoiner)
    )
}
