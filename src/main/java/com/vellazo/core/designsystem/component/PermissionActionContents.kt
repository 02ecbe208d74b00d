/*
 * Defines the fixed set of permission requests the app can make, each pairing the Android
 * permission strings to request with the texts for a rationale prompt and for a never-ask-again
 * prompt. Because the class is sealed, a when over its subclasses can be exhaustive, and each
 * subclass is a singleton data object with a readable toString.
 */
package com.vellazo.core.designsystem.component

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi

sealed class PermissionActionContents(
    val permissions: List<String>,
    val showRationaleTitle: String,
    val showRationaleSubTitle: String,
    val showRationaleButtonText: String,
    val neverAskAgainTitle: String,
    val neverAskAgainSubTitle: String,
    val neverAskAgainButtonText: String,
) {
    /**
     * Both text sets are identical, so the rationale and never-ask-again states show the same
     * title, subtitle and button label.
     */
    data object Camera : PermissionActionContents(
        permissions = listOf(Manifest.permission.CAMERA),
        showRationaleTitle = "Camera Permissions",
        showRationaleSubTitle = "The Camera is needed to scan your ID",
        showRationaleButtonText = "Allow Camera Permission",
        neverAskAgainTitle = "Camera Permissions",
        neverAskAgainSubTitle = "The Camera is needed to scan your ID",
        neverAskAgainButtonText = "Allow Camera Permission",
    )
    data object Location : PermissionActionContents(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        showRationaleTitle = "Location Permissions",
        showRationaleSubTitle = "Your location is needed to verify the state in which you're using Sportly.",
        showRationaleButtonText = "Allow Location Services",
        neverAskAgainTitle = "Location Permissions",
        neverAskAgainSubTitle = "Your location is needed to verify the state in which you're using Sportly.",
        neverAskAgainButtonText = "Allow Location Services",
    )

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so lint expects callers to
     * check the SDK version before referring to this object.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    data object Notification : PermissionActionContents(
        permissions = listOf(Manifest.permission.POST_NOTIFICATIONS),
        showRationaleTitle = "Notification Permissions",
        showRationaleSubTitle = "Get alerted for matchup invitations and results",
        showRationaleButtonText = "Allow Notification Services",
        neverAskAgainTitle = "Notification Permissions",
        neverAskAgainSubTitle = "Get alerted for matchup invitations and results",
        neverAskAgainButtonText = "Allow Notification Services",
    )
}
