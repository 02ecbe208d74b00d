/*
 * Holds fixed analytics event descriptors for an invitee joining a recreational game, in two
 * parallel sets: one for the GYPVS matchup details page and one for the GYPFFA page. Each set has
 * one load event tagged with the joiner participant property and three press events for accept,
 * add funds and decline. The press events share their page and differ only by target string.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object JoinerAnalytics {
    /**
     * Load events set only page and properties, while the press events below set target and action
     * but no properties.
     */
    val LoadGYPVSJoin =
        AnalyticParts(
            page = AnalyticsPages.GYPVSMatchupDetails,
            properties = listOf(AnalyticProperty.ParticipantTypeJoiner),
        )

    val AcceptPressed =
        AnalyticParts(
            page = AnalyticsPages.GYPVSMatchupDetails,
            target = "Accept",
            action = AnalyticsActions.Pressed,
        )

    val AddFundsPressed =
        AnalyticParts(
            page = AnalyticsPages.GYPVSMatchupDetails,
            target = "AddFunds",
            action = AnalyticsActions.Pressed,
        )

    val DeclinePressed =
        AnalyticParts(
            page = AnalyticsPages.GYPVSMatchupDetails,
            target = "Decline",
            action = AnalyticsActions.Pressed,
        )

    val LoadGYPFFAJoin =
        AnalyticParts(
            page = AnalyticsPages.GYPFFAMatchupDetails,
            properties = listOf(AnalyticProperty.ParticipantTypeJoiner),
        )

    /**
     * These reuse the same target strings as the VS set, so the page is the only field that tells
     * the two sets apart.
     */
    val FFAAcceptPressed =
        AnalyticParts(
            page = AnalyticsPages.GYPFFAMatchupDetails,
            target = "Accept",
            action = AnalyticsActions.Pressed,
        )

    val FFAAddFundsPressed =
        AnalyticParts(
            page = AnalyticsPages.GYPFFAMatchupDetails,
            target = "AddFunds",
            action = AnalyticsActions.Pressed,
        )

    val FFADeclinePressed =
        AnalyticParts(
            page = AnalyticsPages.GYPFFAMatchupDetails,
            target = "Decline",
            action = AnalyticsActions.Pressed,
        )
}
