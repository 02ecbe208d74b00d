package com.vellazo.withdraw_funds_flow.navigation

import com.vellazo.LucraNavigationDestination

/**
 * Flow root: sibling screens scope their view model to this route.
 */
object WithdrawFundsDestination: LucraNavigationDestination {
    override val route: String = "withdraw_funds_route"
    override val destination: String = "withdraw_funds_destination"
}
