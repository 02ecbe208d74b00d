/*
 * Navigation destination that supplies the route and destination strings for the pool tournament
 * list screen.
 */
package unnamed

import com.vellazo.LucraNavigationDestination

data object PoolTournamentListDestination : LucraNavigationDestination {
    override val route = "pool_tournament_list_route"
    override val destination = "pool_tournament_list_destination"
}
