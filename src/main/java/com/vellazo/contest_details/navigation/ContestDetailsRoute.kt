/*
 * Registers the contest details screen in a navigation graph, declares its two string arguments
 * and the deep links that open it, and passes the caller's navigation callbacks to
 * TopLevelContestDetailsScreen. Routes built by ContestDetailsDestination.createRoute and matching
 * deep link URIs both lead to this entry.
 */
package com.vellazo.contest_details.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import com.vellazo.NavigationBackStrategy
import com.vellazo.VerificationProcedure
import com.vellazo.contest_details.TopLevelContestDetailsScreen

fun NavGraphBuilder.contestDetailsRoute(
    onBackClick: (navigationBackStrategy: NavigationBackStrategy?) -> Unit,
    navigateToCreateTopLevelMatchup: (String?) -> Unit,
    navigateToVerifyId: (verificationProcedure: VerificationProcedure) -> Unit,
    navigateToAddFunds: () -> Unit
) {
    composable(
        route = ContestDetailsDestination.route,
        arguments = listOf(
            navArgument(ContestDetailsDestination.contestId) {
                type = NavType.StringType
            },
            navArgument(ContestDetailsDestination.navigationBackStrategyConst) {
                type = NavType.StringType
                // The back strategy is optional. The deep links carry only contestId, so this
                // ORIGIN_DESTINATION default applies when one of them opens the screen.
                defaultValue = NavigationBackStrategy.ORIGIN_DESTINATION.name
            }
        ),
        deepLinks = listOf(
            navDeepLink {
                // Each deep link pattern binds the contestId query parameter to the contestId
                // argument, so all three URI forms open the same screen.
                uriPattern = "https://www.deeplinks.example/navigate/ContestDetailsSports?contestId={contestId}"
            },
            navDeepLink {
                uriPattern = "https://www.deeplinks.example/ContestDetailsSports?contestId={contestId}"
            },
            navDeepLink {
                uriPattern = "https://www.deeplinks.example/referral?contestId={contestId}"
            }
        )
    ) {
        // Only the callbacks are passed on here.
        TopLevelContestDetailsScreen(
            onBackClick = onBackClick,
            navigateToCreateTopLevelMatchup = navigateToCreateTopLevelMatchup,
            navigateToVerifyId = navigateToVerifyId,
            navigateToAddFunds = navigateToAddFunds
        )
    }
}
