/*
 * Adds the account detail screen to a navigation graph under AccountDetailDestination.route and
 * passes the back-click callback on to AccountDetailRoute.
 */
@file:JvmName("AccountDetailDestinationKt")

package com.vellazo.account_detail.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.account_detail.screens.AccountDetailRoute

fun NavGraphBuilder.accountDetailRoute(
    onBackClick: () -> Unit,
) {
    composable(route = AccountDetailDestination.route) {
        AccountDetailRoute(
            onBackClick = onBackClick,
        )
    }
}
