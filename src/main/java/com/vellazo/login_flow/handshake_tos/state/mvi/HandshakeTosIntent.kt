/*
 * Lists the actions the terms screen sends: toggling agreement, continuing, going back, or
 * resetting its state.
 */
package com.vellazo.login_flow.handshake_tos.state.mvi

sealed interface HandshakeTosIntent {
    data class AgreementToggled(
        val agreed: Boolean,
    ) : HandshakeTosIntent

    data object ContinueClicked : HandshakeTosIntent

    data object BackClicked : HandshakeTosIntent

    data object Reset : HandshakeTosIntent
}
