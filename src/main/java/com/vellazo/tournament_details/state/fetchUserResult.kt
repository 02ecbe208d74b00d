/*
 * Suspends for the first completed Async from the latest-current-user fetch; the user inside may
 * be null.
 */
package com.vellazo.tournament_details.state

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.firstCompletion

internal suspend fun TournamentDetailsViewModel.fetchUserResult(): Async<LucraUser?> =
    userRepository.fetchLatestCurrentUserInfo().firstCompletion()
