/*
 * Adds the pool tournament list screen to a navigation graph, passing its back and open-tournament
 * callbacks, then appends the caller's nested graphs.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.pool_tournaments.list.presentation.TournamentListRoute

fun NavGraphBuilder.poolTournamentGraph(
    onBackClick: () -> Unit,
    navigateToTournament: (String) -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit
) {
    composable(route = PoolTournamentListDestination.route) {
        TournamentListRoute(
            onBackClick,
            navigateToTournament,
        )
    }
    // Runs on this same builder after the list route is registered, so nested destinations join
    // this graph.
    nestedGraphs()
}
