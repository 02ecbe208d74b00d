/*
 * Holds fixed analytics event descriptors for the home screen and the location picker. Each is an
 * AnalyticParts built from a page and, for interactions, an action and a target name. Entries
 * without an action describe page loads, and the rest pair Pressed or Swiped with a target string.
 */
package com.vellazo.featured_games_flow.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object FeaturedGamesAnalytics {
    /**
     * With no action or target, this marks the home page being loaded.
     */
    val LoadHome = AnalyticParts(page = AnalyticsPages.Home)

    /**
     * Each card pair shares a target and differs only by action, so a press and a swipe on the
     * same card stay distinguishable.
     */
    val GameCardPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "GameCard")
    val GameCardSwiped = AnalyticParts(action = AnalyticsActions.Swiped, page = AnalyticsPages.Home, target = "GameCard")

    val TournamentCardPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "TournamentCard")
    val TournamentCardSwiped = AnalyticParts(action = AnalyticsActions.Swiped, page = AnalyticsPages.Home, target = "TournamentCard")

    val FundsIconPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "FundsIcon")

    val PrivateKeyPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "PrivateKey")

    val PrivateCodeSubmitPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "PrivateCodeSubmit")

    val LocationPickerPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "LocationPicker")

    val ReminderCardPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "ReminderCard")
    /**
     * Dismiss uses its own target rather than a different action on ReminderCard.
     */
    val ReminderCardDismissPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "ReminderCardDismiss")

    val BuyInCTAPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "BuyInCTA")
    val ProfilePressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, target = "Profile")

    val LoadLocationPicker = AnalyticParts(page = AnalyticsPages.LocationPicker)

    /**
     * Target strings are scoped by page, so Select is read together with the LocationPicker page.
     */
    val LocationPickerSelectPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.LocationPicker, target = "Select")
}
