/*
 * Adds the unauthenticated-user property to analytics parts when the current user state is
 * UnAuthed, then logs them.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticProperty

internal fun FeaturedGamesViewModel.recordAnalytic(
    analyticParts: AnalyticParts
) {
    intent {
        // State is read inside intent, so the tag matches the user state when it runs; Authed
        // parts pass through unchanged.
        val newParts = ((state.user as? UserState.UnAuthed)
            ?.let { analyticParts.copy(
                properties = analyticParts.properties + AnalyticProperty.UnauthenticatedUser
            )  } ?: analyticParts)
        logger.trackFromParts(newParts)
    }
}
