package com.vellazo.login_flow.phone_number_sign_in.presentation

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.delay

internal suspend fun scrollToEnd(
    scrollState: ScrollState
) {
    // Brief pause, then scroll to the current bottom of the content
    delay(120)
    // maxValue is read after the delay, so content laid out during the pause is included.
    scrollState.animateScrollTo(scrollState.maxValue)
}
