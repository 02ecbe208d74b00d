/*
 * Stores an AcceptPromptAction in afterLocationPermitted, then sets showLocationPermission to
 * true.
 */
package com.vellazo.irl_contest_details

import androidx.compose.runtime.MutableState

internal class RequestLocationPermission(
    private val promptAcceptScreen: () -> Unit,
    private val afterLocationPermitted: MutableState<() -> Unit>,
    private val showLocationPermission: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Stored before the flag changes, so the action is already in place when the permission UI
        // reacts.
        afterLocationPermitted.value = AcceptPromptAction(promptAcceptScreen = promptAcceptScreen)
        showLocationPermission.value = true
    }
}
