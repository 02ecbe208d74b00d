/*
 * Suspends to ask the flag repository whether the unauthenticated home screen gate is open.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.data.repository.feature_flag.impl.Gate

internal suspend fun FeaturedGamesViewModel.unauthedAccessEnabledDeferred(): Boolean =
    featuredFlagRepository.checkGate(Gate.UNAUTH_HOME_SCREEN_ENABLED)
