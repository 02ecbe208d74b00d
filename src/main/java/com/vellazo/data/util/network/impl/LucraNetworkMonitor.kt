/*
 * Tracks whether the active network has the internet capability and publishes it as a StateFlow
 * that starts at true. initialize registers a callback for internet-capable networks, and each
 * available, lost or capability-changed event calls refreshState. refreshState cancels any pending
 * update, reads the current status and launches a coroutine in sdkScope. That coroutine waits
 * until setResumed(true), sleeps the status's suggested delay, then rechecks and publishes.
 * release cancels the pending update and unregisters the callback, and restart runs release,
 * initialize and refreshState in that order.
 */
package com.vellazo.data.util.network.impl

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.logger.LucraLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class LucraNetworkMonitor(
    private val context: Context,
    private val sdkScope: CoroutineScope,
    private val lucraLogger: LucraLogger
) : NetworkMonitor {

    private var updateJob: Job? = null
    /**
     * Starts at true, so collectors see online until the first refresh publishes a checked value.
     */
    private val _isOnline: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override fun isOnline(): StateFlow<Boolean> =
        _isOnline.asStateFlow()

    /**
     * Holds back refreshState's coroutine: if this is false when the coroutine runs, publishing
     * waits until setResumed(true).
     */
    private val resumed = MutableStateFlow(false)

    /**
     * Looked up on every access rather than cached; a null result is treated as offline by
     * getNetworkStatus.
     */
    private val connectivityManager: ConnectivityManager?
        get() = ContextCompat.getSystemService(context, ConnectivityManager::class.java)

    override fun setResumed(isResumed: Boolean) {
        resumed.value = isResumed
    }

    @SuppressLint("MissingPermission")
    override fun initialize() {
        // Nothing is registered when the service is unavailable; the request limits callbacks to
        // networks offering the internet capability.
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )
    }

    /**
     * release runs first so the same callback object is unregistered before it is registered
     * again; refreshState then schedules an emission without waiting for a callback.
     */
    override fun restart() {
        release()
        initialize()
        refreshState()
    }

    // Waits until resumed, then emits the re-checked state after the suggested delay.
    override fun refreshState() {
        // Only the newest request survives, so a burst of callbacks ends in one emission.
        updateJob?.cancel()
        // This first status only chooses how long to wait; it is never published.
        val networkStatus = connectivityManager.getNetworkStatus()
        updateJob = sdkScope.launch {
            resumed.first { it }
            // Example: no active network waits 10 seconds, unreadable capabilities 2, missing
            // internet capability 3, connected 0, so a connected state is published as soon as
            // resumed.
            delay(TimeUnit.SECONDS.toMillis(networkStatus.suggestedDelayTimeSeconds.toLong()))
            // Queried again after the wait, so the value reflects the network at emission time
            // rather than when the refresh was requested.
            _isOnline.value = connectivityManager.getNetworkStatus().isConnected
        }
    }

    /**
     * The last published value and the resumed flag are left as they are.
     */
    override fun release() {
        updateJob?.cancel()
        connectivityManager?.unregisterNetworkCallback(callback)
    }

    /**
     * Each event only triggers a refresh; the Network and capabilities passed in are ignored and
     * the active network is queried instead.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            refreshState()
        }

        override fun onLost(network: Network) {
            refreshState()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            refreshState()
        }
    }

    /**
     * Checks in order: service present, active network present, capabilities readable, internet
     * capability set; the first failing step decides the offline status and its delay and logs it.
     */
    private fun ConnectivityManager?.getNetworkStatus(): NetworkStatus {
        if (this == null) {
            return NetworkStatus(
                isConnected = false,
                suggestedDelayTimeSeconds = 10
            ).also { status ->
                lucraLogger.debug(
                    "No network available - Connectivity Manager isn't available, delaying emission by ${status.suggestedDelayTimeSeconds} seconds"
                )
            }
        }

        val activeNetwork = activeNetwork
        if (activeNetwork == null) {
            return NetworkStatus(
                isConnected = false,
                suggestedDelayTimeSeconds = 10
            ).also { status ->
                lucraLogger.debug(
                    "No network available - Active Network isn't available, delaying emission by ${status.suggestedDelayTimeSeconds} seconds"
                )
            }
        }

        val networkCapabilities = getNetworkCapabilities(activeNetwork)
        if (networkCapabilities == null) {
            return NetworkStatus(
                isConnected = false,
                suggestedDelayTimeSeconds = 2
            ).also { status ->
                lucraLogger.debug(
                    "No network available - Network capabilities are not available, delaying emission by ${status.suggestedDelayTimeSeconds} seconds"
                )
            }
        }

        // Only NET_CAPABILITY_INTERNET is tested; the connected case logs nothing and asks for no
        // delay.
        return if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            NetworkStatus(
                isConnected = true,
                suggestedDelayTimeSeconds = 0
            )
        } else {
            NetworkStatus(
                isConnected = false,
                suggestedDelayTimeSeconds = 3
            ).also { status ->
                lucraLogger.debug(
                    "No network available - NET_CAPABILITY_INTERNET not detected, delaying emission by ${status.suggestedDelayTimeSeconds} seconds"
                )

            }
        }
    }

    /**
     * Pairs the verdict with seconds to wait before rechecking; only refreshState's delay reads
     * the seconds.
     */
    private data class NetworkStatus(
        val isConnected: Boolean,
        val suggestedDelayTimeSeconds: Int
    )
}
