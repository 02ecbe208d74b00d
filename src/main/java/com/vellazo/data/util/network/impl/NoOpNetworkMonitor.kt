/*
 * Reports online and ignores every lifecycle call; each isOnline call builds a new flow holding
 * true that nothing ever updates.
 */
package com.vellazo.data.util.network.impl

import com.vellazo.data.util.network.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal object NoOpNetworkMonitor : NetworkMonitor {
    override fun isOnline(): StateFlow<Boolean> =
        MutableStateFlow(true)

    override fun initialize() = Unit
    override fun refreshState() = Unit
    override fun setResumed(isResumed: Boolean) = Unit
    override fun restart() = Unit
    override fun release() = Unit
}
