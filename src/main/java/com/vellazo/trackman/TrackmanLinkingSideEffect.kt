/*
 * One-off linking screen outcomes: close, or finish with the linked user.
 */
package com.vellazo.trackman

import com.vellazo.LucraUser

sealed interface TrackmanLinkingSideEffect {
    data object Close : TrackmanLinkingSideEffect
    data class Completed(val linkedUser: LucraUser) : TrackmanLinkingSideEffect
}
