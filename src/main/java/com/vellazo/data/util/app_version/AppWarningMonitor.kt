/*
 * Adds a nullable user warning state to upgrade monitoring, with explicit start and release calls.
 */
package com.vellazo.data.util.app_version

import com.vellazo.HowNaughtyIsUser
import kotlinx.coroutines.flow.StateFlow

interface AppWarningMonitor : UpgradeMonitor {

    val howNaughtyIsUserState: StateFlow<HowNaughtyIsUser?>

    override val upgradeState: StateFlow<UpgradeRequired?>

    fun tryStartMonitoring()

    fun release()

}
