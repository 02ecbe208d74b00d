/*
 * Defines the add-funds route with a required referrer path segment and an optional requiredAmount
 * query argument, plus a builder for concrete routes.
 */
package com.vellazo.add_funds_flow.navigation

import com.vellazo.LucraNavigationDestination

object AddFundsDestination: LucraNavigationDestination {
    const val REFERRER_CONST = "referrer"
    const val REQUIRED_AMOUNT_CONST = "requiredAmount"
    override val route = "add_funds_route/{$REFERRER_CONST}?$REQUIRED_AMOUNT_CONST={$REQUIRED_AMOUNT_CONST}"
    override val destination = "add_funds_destination"
    fun createRoute(referrer: String = "default", requiredAmount: Int? = null): String {
        // A null amount leaves the query value empty, e.g. createRoute() gives
        // add_funds_route/default?requiredAmount=.
        return "add_funds_route/${referrer}?$REQUIRED_AMOUNT_CONST=${requiredAmount ?: ""}"
    }
}
