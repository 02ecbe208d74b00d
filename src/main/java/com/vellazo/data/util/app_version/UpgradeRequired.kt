package com.vellazo.data.util.app_version

/** Whether the running SDK version is below the server's minimum (ForceUpdate) or warning (Warning) version. */
sealed interface UpgradeRequired {
    data object None : UpgradeRequired
    data object Warning : UpgradeRequired
    data object ForceUpdate : UpgradeRequired
}
