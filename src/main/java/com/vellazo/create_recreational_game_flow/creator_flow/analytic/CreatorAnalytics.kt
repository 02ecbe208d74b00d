/*
 * Prebuilt analytics event descriptors for three screens of the matchup creation flow: create
 * matchup, edit stake and invite. Each screen has a load event that carries only its page. Its
 * press events pair that page with a button target and the Pressed action.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object CreatorAnalytics {
    val LoadGYPCreateMatchup = AnalyticParts(page = AnalyticsPages.GYPCreateMatchup)
    /**
     * Belongs to the create-matchup page, even though its name has no page prefix.
     */
    val NextPressed = AnalyticParts(
        page = AnalyticsPages.GYPCreateMatchup,
        target = "Next",
        action = AnalyticsActions.Pressed,
    )

    val LoadGYPEditMatchupStake =
        AnalyticParts(page = AnalyticsPages.GYPEditMatchupStake)

    val GYPEditMatchupStakeNextPressed = AnalyticParts(
        page = AnalyticsPages.GYPEditMatchupStake,
        target = "Next",
        action = AnalyticsActions.Pressed,
    )

    /**
     * Logged on the edit-stake page, next to that page's Next press.
     */
    val AddFundsPressed = AnalyticParts(
        page = AnalyticsPages.GYPEditMatchupStake,
        target = "AddFunds",
        action = AnalyticsActions.Pressed,
    )

    val LoadGYPInvite = AnalyticParts(page = AnalyticsPages.GYPInvite)
    val DonePressed = AnalyticParts(
        page = AnalyticsPages.GYPInvite,
        target = "Done",
        action = AnalyticsActions.Pressed,
    )
}
