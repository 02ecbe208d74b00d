/*
 * Three outcomes for a tournament location (client-provided, resolved or unresolved), all read
 * through the shared nullable location property.
 */
package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.matchup.TournamentLocation

sealed interface LocationResolution {
    val location: TournamentLocation?

    data class ClientProvided(override val location: TournamentLocation) :
        LocationResolution

    data class Resolved(override val location: TournamentLocation) : LocationResolution

    /**
     * The only case whose location is null.
     */
    data object Unresolved : LocationResolution {
        override val location: TournamentLocation? = null
    }
}
