/*
 * Carries out one pending navigation event by choosing a mid-flow sign-in, a handshake exchange,
 * the Trackman linking screen or the requested destination itself. When auth is needed, it first
 * stores in midFlowPopupToAfterSignIn the route to return to once sign-in completes. When Trackman
 * linking gates the request, the real target goes to launchTrackmanGate before the linking screen
 * opens. Every path updates the last navigation time before it finishes.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.LucraNavigationDestination
import com.vellazo.trackman.navigation.TrackmanLinkingDestination

internal suspend fun LucraUiSdkViewModel.consumeNavigationEventAction(
    promptForAuth: Boolean,
    signInDestination: Boolean,
    sdkState: LucraUiSdkState,
    lucraNavigationDestination: LucraNavigationDestination,
    route: String,
    isHandshakeAuthFallback: Boolean,
    signInDestinationToPresent: LucraNavigationDestination,
) {
    // Mid-flow auth is required: remember where to go once sign-in completes
    if (promptForAuth) {
        midFlowPopupToAfterSignIn = if (signInDestination) {
            // Uses the current back-stack route, or the flow entry's starting route when there is
            // no current destination.
            val requestedDestination = sdkState.navController.currentDestination?.route
                ?: getToStartingDestination(requestedLucraFlowEntry).destination.route
            // A sign-in destination passes null for both destination and route, so only the route
            // that was current is kept.
            LucraUiSdkViewModel.StartingDestination.PopupTo(null, null, requestedDestination)
        } else {
            val requestedDestination = sdkState.navController.currentDestination?.route
                ?: getToStartingDestination(requestedLucraFlowEntry).destination.route
            LucraUiSdkViewModel.StartingDestination.PopupTo(
                lucraNavigationDestination,
                route,
                requestedDestination
            )
        }
        if (isHandshakeAuthFallback) {
            handshakeBreadcrumb(
                "Phone auth requested as a feature's own handshake fallback — not attempting a second exchange"
            )
        }
        // Try the handshake first unless this request is already a handshake fallback.
        // When it starts, no navigation is needed here; otherwise fall back to sign-in.
        if (!isHandshakeAuthFallback && startMidFlowHandshakeAuth(sdkState)) {
            // This branch returns early, so it must update the nav time here instead of at the
            // end.
            sdkState.updateLastNavTime()
            return
        }
        sdkState.navigate(signInDestinationToPresent, null)
    } else if (lucraNavigationDestination == TrackmanLinkingDestination) {
        // Just navigate to Trackman linking, don't ensure Trackman linking
        sdkState.navigate(lucraNavigationDestination, route)
    } else {
        val gateTrackmanLinking = shouldRequireTrackmanLinking()
        if (gateTrackmanLinking) {
            val requestedDestination = sdkState.navController.currentDestination?.route
                ?: getToStartingDestination(requestedLucraFlowEntry).destination.route
            val destination = LucraUiSdkViewModel.StartingDestination.PopupTo(
                lucraNavigationDestination,
                route,
                requestedDestination
            )
            // The requested target and the current route are handed to the gate before the linking
            // screen is shown in their place.
            launchTrackmanGate(destination)
            sdkState.navigate(TrackmanLinkingDestination, null)
        } else {
            sdkState.navigate(lucraNavigationDestination, route)
        }
    }
    sdkState.updateLastNavTime()
}
