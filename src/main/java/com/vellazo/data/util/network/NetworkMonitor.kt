/*
 * Contract for watching connectivity: callers read isOnline as a StateFlow and drive its lifecycle
 * through the other methods.
 */
package com.vellazo.data.util.network

import kotlinx.coroutines.flow.StateFlow

interface NetworkMonitor {
    fun isOnline(): StateFlow<Boolean>

    fun initialize()
    fun refreshState()
    fun setResumed(isResumed: Boolean)
    fun restart()
    fun release()

    class NoNetworkException : Exception("No network is available!")
}
