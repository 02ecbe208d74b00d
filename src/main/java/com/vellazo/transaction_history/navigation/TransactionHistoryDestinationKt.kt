/*
 * Registers the transaction history screen in a navigation graph, so that both its route and the
 * Rewards web deep link reach it.
 */
@file:JvmName("TransactionHistoryDestinationKt")

package com.vellazo.transaction_history.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.vellazo.transaction_history.TransactionHistoryRoute

fun NavGraphBuilder.transactionHistoryGraph(
    onBackClick: () -> Unit
) {
    composable(
        route = TransactionHistoryDestination.route,
        deepLinks = listOf(
            navDeepLink {
                // A matching link opens this same screen, and the back callback passes straight
                // through to it.
                uriPattern = "https://www.app.example/Rewards"
            }
        ),
    ) {
        TransactionHistoryRoute(
            onBackClick = onBackClick
        )
    }
}
