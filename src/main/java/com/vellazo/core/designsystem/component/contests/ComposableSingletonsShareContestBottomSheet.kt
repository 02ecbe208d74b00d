package com.vellazo.core.designsystem.component.contests

import androidx.compose.runtime.Composable

// Sample content showing the share bottom sheet with fixed values.
internal object ComposableSingletonsShareContestBottomSheet {
    /**
     * Built once when the object loads; show = true so the sheet renders open.
     */
    val lambda: @Composable () -> Unit = {
        ShareContestBottomSheet(
            show = true,
            qrCodeUrl = "https://sample-app.example/invite/1234",
            onDone = {},
            title = "Invite your opponent!",
        )
    }
}
