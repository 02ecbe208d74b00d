/*
 * Reports whether the unauthenticated home screen gate is enabled in the flag repository.
 */
package com.vellazo.tournament_details.state

import com.vellazo.data.repository.feature_flag.impl.Gate

internal suspend fun TournamentDetailsViewModel.unauthedAccessEnabledDeferred(): Boolean {
    return featuredFlagRepository.checkGate(Gate.UNAUTH_HOME_SCREEN_ENABLED)
}
