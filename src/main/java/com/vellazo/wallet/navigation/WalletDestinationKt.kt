/*
 * Adds the wallet screen to a navigation graph. The caller supplies every navigation, sign-in,
 * exit and verification action as a callback, and the graph only hands them on to WalletRoute,
 * keeping the screen unaware of other destinations.
 */
package com.vellazo.wallet.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.VerificationProcedure
import com.vellazo.wallet.ui.WalletRoute

/**
 * Call this inside a NavHost builder; navigating to WalletDestination.route then shows the screen.
 */
fun NavGraphBuilder.walletGraph(
    onBackClick: () -> Unit,
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onTransactionHistoryClick: () -> Unit,
    onResponsibleGamingClick: () -> Unit,
    onWalletSupportClick: () -> Unit,
    launchSignIn: () -> Unit,
    exitSdK: () -> Unit,
    navigateToDemographicCollection: () -> Unit,
    launchVerificationThenAddFunds: (VerificationProcedure) -> Unit,
    launchVerificationThenWithdrawFunds: (VerificationProcedure) -> Unit,
) {
    // Callbacks are forwarded one-to-one by name, so a new action must be added both here and to
    // WalletRoute.
    composable(WalletDestination.route) {
        WalletRoute(
            onBackClick = onBackClick,
            onDepositClick = onDepositClick,
            onWithdrawClick = onWithdrawClick,
            onTransactionHistoryClick = onTransactionHistoryClick,
            onResponsibleGamingClick = onResponsibleGamingClick,
            onWalletSupportClick = onWalletSupportClick,
            launchSignIn = launchSignIn,
            exitSdK = exitSdK,
            navigateToDemographicCollection = navigateToDemographicCollection,
            launchVerificationThenAddFunds = launchVerificationThenAddFunds,
            launchVerificationThenWithdrawFunds = launchVerificationThenWithdrawFunds,
        )
    }
}
