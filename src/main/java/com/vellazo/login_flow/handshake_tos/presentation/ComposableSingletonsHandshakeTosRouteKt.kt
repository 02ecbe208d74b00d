/*
 * Holds one shared composable lambda that draws the terms card with agreement already ticked,
 * fixed privacy and terms links, and a handler that drops every intent.
 */
@file:Suppress("ktlint")

package com.vellazo.login_flow.handshake_tos.presentation

import androidx.compose.runtime.Composable
import com.vellazo.login_flow.handshake_tos.state.mvi.HandshakeTosState

@Suppress("ClassName")
internal object ComposableSingletonsHandshakeTosRouteKt {
    val `lambda$469882580`: @Composable (() -> Unit) = @Composable {
        // Since onIntent ignores everything, tapping the checkbox or buttons here changes nothing.
        HandshakeTosCardContent(
            state =
                HandshakeTosState(
                    agreed = true,
                ),
            privacyLink = "https://www.gameapp.example/legal/privacy-policy",
            tosLink = "https://www.gameapp.example/legal/terms-of-service",
            onIntent = {},
        )
    }
}
