/*
 * Holds fixed analytics event descriptors for the tournament details flow. Each is an
 * AnalyticParts built from a page and, for interactions, a target label and an action. Page-load
 * events set only the page, and press events add a target string and Pressed. Every property is a
 * single instance on the object, so each reference yields the same value.
 */
package com.vellazo.tournament_details.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object TournamentDetailsAnalytic {
    /**
     * This is a page-only descriptor that marks the tournament details screen as loaded; it sets
     * no target and no action.
     */
    val loadTournamentDetails = AnalyticParts(
        page = AnalyticsPages.TournamentDetails
    )

    val loadPayoutPage = AnalyticParts(
        page = AnalyticsPages.PayoutPage
    )

    val loadFullLeaderboard = AnalyticParts(
        page = AnalyticsPages.FullLeaderboard
    )

    /**
     * Press events name the tapped element with a literal target string. The same string can
     * appear on different pages, so the page and target together identify the event.
     */
    val fAQPressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "FAQ",
        action = AnalyticsActions.Pressed
    )

    val buyInCTAPressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "BuyInCTA",
        action = AnalyticsActions.Pressed
    )

    val confirmTermsPressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "ConfirmTerms",
        action = AnalyticsActions.Pressed
    )

    val tournamentDetailsLearnMorePressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "LearnMore",
        action = AnalyticsActions.Pressed
    )

    /**
     * It shares "LearnMore" with tournamentDetailsLearnMorePressed; the PayoutPage page is what
     * tells the two apart.
     */
    val payoutPageLearnMorePressed = AnalyticParts(
        page = AnalyticsPages.PayoutPage,
        target = "LearnMore",
        action = AnalyticsActions.Pressed
    )

    /**
     * This is the only descriptor here that sets an action without a target.
     */
    val scrollBottom = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        action = AnalyticsActions.ScrollToBottom
    )

    val playAgainCTAPressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "PlayAgainCTA",
        action = AnalyticsActions.Pressed
    )


    // region Round Ended Bottom Sheet events
    val loadRoundEndedBottomSheet = AnalyticParts(
        page = AnalyticsPages.RoundEndedBottomSheet
    )

    /**
     * It uses the same "PlayAgainCTA" target as playAgainCTAPressed and differs only in using the
     * round-ended bottom sheet page.
     */
    val roundEndedBottomSheetPlayAgainCTAPressed = AnalyticParts(
        page = AnalyticsPages.RoundEndedBottomSheet,
        target = "PlayAgainCTA",
        action = AnalyticsActions.Pressed
    )

    // endregion

    // region Tournament Details events
    val seeAllPlayersPressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "SeeAllPlayers",
        action = AnalyticsActions.Pressed
    )

    val payoutModulePressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "PayoutModule",
        action = AnalyticsActions.Pressed
    )

    val claimRewardTapped = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "RewardBottomSheet",
        action = AnalyticsActions.Pressed
    )

    val rewardsDetailsPressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "RewardsDetails",
        action = AnalyticsActions.Pressed
    )

    /**
     * This is the page-load counterpart to rewardsDetailsPressed and sets only the RewardsDetails
     * page.
     */
    val loadRewardsDetails = AnalyticParts(
        page = AnalyticsPages.RewardsDetails
    )

    val viewAchievementsPressed = AnalyticParts(
        page = AnalyticsPages.TournamentDetails,
        target = "ViewAchievements",
        action = AnalyticsActions.Pressed
    )

    // endregion
}
