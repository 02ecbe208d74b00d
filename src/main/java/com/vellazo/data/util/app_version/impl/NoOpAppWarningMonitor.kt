/*
 * Stands in when no monitoring is wanted: it reports no upgrade and a Nice user, and starting or
 * releasing does nothing.
 */
package com.vellazo.data.util.app_version.impl

import com.vellazo.HowNaughtyIsUser
import com.vellazo.data.util.app_version.AppWarningMonitor
import com.vellazo.data.util.app_version.UpgradeRequired
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object NoOpAppWarningMonitor : AppWarningMonitor {
    /**
     * Each read builds a new flow that never changes value.
     */
    override val upgradeState: StateFlow<UpgradeRequired>
        get() = MutableStateFlow(UpgradeRequired.None)

    override val howNaughtyIsUserState: StateFlow<HowNaughtyIsUser>
        get() = MutableStateFlow(HowNaughtyIsUser.Nice)

    override fun tryStartMonitoring() = Unit
    override fun release() = Unit
}
