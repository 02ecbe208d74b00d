/*
 * Registers the contest details screen in a navigation graph. It sets up a route with a required
 * contest ID and an optional team ID, plus four deep-link patterns that supply the contest ID from
 * a contestId query parameter. Its composable body hands the caller's navigation callbacks to
 * GamesDetailsRoute.
 */
package com.vellazo.irl_contest_details.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import com.vellazo.VerificationProcedure
import com.vellazo.irl_contest_details.GamesDetailsRoute

fun NavGraphBuilder.gamesDetailsRoute(
    onBackClick: () -> Unit,
    onPlayOtherGames: () -> Unit,
    navigateToVerifyId: (VerificationProcedure) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToContestDetails: (String) -> Unit,
) {

    composable(route = IRLContestDetailsDestination.route,
        arguments = listOf(
            navArgument(IRLContestDetailsDestination.irlContestId) {type = NavType.StringType},
            navArgument(IRLContestDetailsDestination.textShareTeamIdConst) {
                type = NavType.StringType
                defaultValue = ""
            }
        ),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "https://www.app.example/navigate/ContestDetailsIRL?contestId={irlContestId}"
            },
            navDeepLink {
                uriPattern = "https://www.app.example/ContestDetailsIRL?contestId={irlContestId}"
            },
            navDeepLink {
                uriPattern = "https://www.app.example/navigate/ContestDetailsGames?contestId={irlContestId}"
            },
            navDeepLink {
                uriPattern = "https://www.app.example/ContestDetailsGames?contestId={irlContestId}"
            }
        )) {
        // Only callbacks are passed here; the route arguments stay in the back stack entry and
        // aren't forwarded explicitly.
        GamesDetailsRoute(
            onBackClick = onBackClick,
            onPlayOtherGames = onPlayOtherGames,
            navigateToAddFunds = navigateToAddFunds,
            navigateToVerifyId = navigateToVerifyId,
            navigateToContestDetails = navigateToContestDetails
        )
    }
}
