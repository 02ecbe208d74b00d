/*
 * Names the wallet screen's navigation route and destination as fixed strings.
 */
package com.vellazo.wallet.navigation

import com.vellazo.LucraNavigationDestination

data object WalletDestination : LucraNavigationDestination {
    override val route = "wallet_route"
    override val destination = "wallet_destination"
}
