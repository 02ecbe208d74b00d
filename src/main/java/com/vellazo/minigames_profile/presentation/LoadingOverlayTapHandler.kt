package com.vellazo.minigames_profile.presentation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Swallows taps while the overlay is shown.
private val LoadingOverlayTapHandler: PointerInputEventHandler = PointerInputEventHandler {
    // The empty callback means taps are detected but trigger no action.
    detectTapGestures { }
}
