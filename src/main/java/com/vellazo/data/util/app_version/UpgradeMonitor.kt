/*
 * Exposes a read-only state flow holding a nullable upgrade requirement.
 */
package com.vellazo.data.util.app_version

import kotlinx.coroutines.flow.StateFlow

interface UpgradeMonitor {

    val upgradeState: StateFlow<UpgradeRequired?>

}
