package com.vellazo.sdk.core.reward

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serializes concurrent [run] calls: a second caller waits for the running check to finish
 * and then runs its own check.
 */
internal class SerialRewardSheetCheck(private val check: suspend () -> Unit) {
    /**
     * Mutex is not reentrant, so a check that calls run() on this same instance would suspend
     * forever waiting on itself.
     */
    private val mutex = Mutex()

    suspend fun run() {
        mutex.withLock { check() }
    }
}
