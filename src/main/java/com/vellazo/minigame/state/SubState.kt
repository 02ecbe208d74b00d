/*
 * Sealed state with exactly three cases: loading or error, each with a message, or playing with
 * session details.
 */
package com.vellazo.minigame.state

sealed interface SubState {
    data class Loading(val message: String) : SubState

    data class Playing(
        val iframeUrl: String,
        val sessionId: String,
        val matchupId: String?,
        val webViewReady: Boolean = false,
    ) : SubState

    data class Error(val message: String) : SubState
}
