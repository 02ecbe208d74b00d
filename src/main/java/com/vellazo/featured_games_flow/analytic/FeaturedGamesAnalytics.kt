package com.vellazo.featured_games_flow.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

/**
 * Entries with only a page mark a screen load. Entries with an action and an element mark an
 * interaction on that page.
 */
object FeaturedGamesAnalytics {
    val LoadHome = AnalyticParts(page = AnalyticsPages.Home)

    /**
     * A press and a swipe on the same card share one element name and differ only by action, so
     * keep each pair's element strings identical.
     */
    val GameCardPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "GameCard")
    val GameCardSwiped = AnalyticParts(action = AnalyticsActions.Swiped, page = AnalyticsPages.Home, element = "GameCard")

    val TournamentCardPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "TournamentCard")
    val TournamentCardSwiped = AnalyticParts(action = AnalyticsActions.Swiped, page = AnalyticsPages.Home, element = "TournamentCard")

    val FundsIconPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "FundsIcon")

    val PrivateKeyPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "PrivateKey")

    val PrivateCodeSubmitPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "PrivateCodeSubmit")

    val LocationPickerPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "LocationPicker")

    val ReminderCardPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "ReminderCard")
    val ReminderCardDismissPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "ReminderCardDismiss")

    val BuyInCTAPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "BuyInCTA")
    val ProfilePressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.Home, element = "Profile")

    val LoadLocationPicker = AnalyticParts(page = AnalyticsPages.LocationPicker)

    /**
     * The page field keeps this generic "Select" element apart from same-named elements on other
     * pages.
     */
    val LocationPickerSelectPressed = AnalyticParts(action = AnalyticsActions.Pressed, page = AnalyticsPages.LocationPicker, element = "Select")
}
