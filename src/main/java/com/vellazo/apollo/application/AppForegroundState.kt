/*
 * Keeps a StateFlow that is true after the whole app process reaches started and false after it
 * stops, driven by process-wide lifecycle callbacks, and lets coroutines suspend until it turns
 * true again.
 */
package com.vellazo.apollo.application

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.vellazo.logger.LucraLogger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Tracks whether the application is currently visible in the foreground (resumed).
 *
 * Uses [ProcessLifecycleOwner] from Jetpack Lifecycle, which observes the lifecycle
 * of the entire app process across all Activities.
 */
class AppForegroundState(private val lucraLogger: LucraLogger) : DefaultLifecycleObserver {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Null when ProcessLifecycleOwner.get() throws; the flow then starts true and awaitResumed
     * never waits.
     */
    private val lifecycleOwner: LifecycleOwner? =
        runCatching { ProcessLifecycleOwner.get() }.getOrNull()
    /**
     * Seeded from the current state so reads are right before any callback arrives: STARTED or
     * RESUMED gives true, CREATED gives false.
     */
    private val _isResumed = MutableStateFlow(
        lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: true,
    )
    val isResumed: StateFlow<Boolean> = _isResumed

    init {
        // Lifecycle observers must be added on the main thread, so other threads post the
        // registration and the flow keeps its seeded value until it runs.
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            if (Looper.myLooper() == Looper.getMainLooper()) {
                lifecycle.addObserver(this)
            } else {
                mainHandler.post { lifecycle.addObserver(this) }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        _isResumed.value = true
        lucraLogger.debug("[AppForegroundState] App foreground resumed")
    }

    override fun onStop(owner: LifecycleOwner) {
        _isResumed.value = false
        lucraLogger.debug("[AppForegroundState] App foreground paused")
    }

    suspend fun awaitResumed() {
        if (_isResumed.value) {
            return
        }

        // If Process lifecycle owner wasn't available, don't block.
        if (lifecycleOwner == null) {
            return
        }

        // Suspends until the flow holds true, which onStart sets.
        _isResumed.first { it }
    }
}
