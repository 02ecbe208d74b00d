/*
 * Supplies the account detail screen's route, which the navigation graph registers it under, plus
 * a destination name.
 */
package com.vellazo.account_detail.navigation

import com.vellazo.LucraNavigationDestination

object AccountDetailDestination : LucraNavigationDestination {

    override val route = "account_detail_route"
    override val destination = "account_detail_destination"
}
