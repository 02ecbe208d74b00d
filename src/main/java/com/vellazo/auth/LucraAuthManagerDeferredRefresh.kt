package com.vellazo.auth

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock

/**
 * Clears [inFlightTokenRefresh] under [tokenSingleFlightMutex] if it still holds
 * [createdRefresh].
 */
internal suspend fun LucraAuthManager.clearInFlightTokenRefresh(createdRefresh: Deferred<Tokens>) {
    tokenSingleFlightMutex.withLock {
        // The identity check stops this from clearing a newer refresh started after this one.
        if (inFlightTokenRefresh === createdRefresh) {
            inFlightTokenRefresh = null
        }
    }
}
