/*
 * Bridge outcome: a Success singleton, or an Error carrying a possibly null message.
 */
package com.vellazo.sdk.core.trackman

sealed interface TrackmanBridgeEvent {
    data object Success : TrackmanBridgeEvent
    data class Error(val message: String?) : TrackmanBridgeEvent
}
