/*
 * Reacts to each authentication result from a flow and picks where the SDK UI starts. A Fail is
 * only logged. A Success carries whether the user is signed in, and wasSignedIn keeps the previous
 * value across emissions, so a change from true to false is treated as a sign-out. Signed-in users
 * get their user and rewards loaded, and receive a starting destination once. Signed-out users
 * either continue without auth, leave, start handshake auth or are sent to phone sign-in.
 * setStartingDestination records that a start was chosen.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.login_flow.phone_number_sign_in.navigation.PhoneNumberSignInDestination
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class StartingDestinationCollector<T>(
    private val viewModel: LucraUiSdkViewModel,
    private val wasSignedIn: Ref.BooleanRef,
) : FlowCollector<Async<Boolean>> {

    override suspend fun emit(async: Async<Boolean>) {
        when (async) {
            is Fail -> {
                viewModel.logger.logNonFatalException(
                    exception = async.error,
                    message = "Unable to instantiate Lucra UI, sign in failed!"
                )
            }
            is Success -> {
                val isAuthenticated = async.invoke()
                // Previous true and now false gives true. Previous false and now false gives
                // false, so a first signed-out result is not counted as a sign-out.
                val isSigningOut = wasSignedIn.element && !isAuthenticated
                wasSignedIn.element = isAuthenticated
                if (isSigningOut) {
                    // Clearing the flag lets the signed-out branch below publish a fresh starting
                    // destination.
                    viewModel.setStartingDestination = false
                    viewModel.clearTrackmanState()
                }
                // hasResetInitialGraph is cleared on every Success, whether signed in or not.
                viewModel.hasResetInitialGraph = false
                if (isAuthenticated) {
                    viewModel.setCurrentUser()
                    viewModel.fetchEarnedRewards()
                    // Sign-in-only entries exit as soon as the user is authenticated, without
                    // publishing a starting destination.
                    if (viewModel.isSignInOnlyEntry(viewModel.requestedLucraFlowEntry)) {
                        viewModel.onExitRequested(null)
                        viewModel.setStartingDestination = true
                        return
                    }
                    // A starting destination was already chosen; don't overwrite it.
                    if (viewModel.setStartingDestination) {
                        viewModel.setStartingDestination = true
                        return
                    } else {
                        viewModel.startingDestinationAndRouteAsync.value = Success(
                            viewModel.resolveSignedInStartingDestination()
                        )
                        viewModel.setStartingDestination = true
                    }
                } else {
                    viewModel.currentUser = null
                    // The session ended: drop state fetched for it.
                    viewModel.clearTrackmanState()
                    viewModel.claimPrizeSheetItems = emptyList()
                    // Entries that allow access without auth keep their usual starting destination
                    // even when signed out.
                    val unauthedAccessEnabled =
                        viewModel.unauthedAccessEnabled(viewModel.requestedLucraFlowEntry)
                    if (unauthedAccessEnabled) {
                        viewModel.startingDestinationAndRouteAsync.value = Success(
                            viewModel.getToStartingDestination(viewModel.requestedLucraFlowEntry)
                        )
                        viewModel.setStartingDestination = true
                    } else if (isSigningOut && viewModel.handshakeAuthGate.isAvailable()) {
                        // The user was signed in and that session just ended: leave instead of
                        // signing back in.
                        viewModel.handshakeBreadcrumb(
                            "Session ended mid-flow — leaving rather than signing back in"
                        )
                        // No destination is published here; leaveOnSessionEnded carries the
                        // decision to leave.
                        viewModel.leaveOnSessionEnded = true
                        viewModel.setStartingDestination = true
                    } else if (viewModel.startHandshakeAuthIfAvailable()) {
                        // Handshake auth takes precedence over phone sign-in; the starting
                        // destination is resolved again later.
                        viewModel.setStartingDestination = false
                    } else {
                        // This is the final fallback: the stack is reset so phone number sign-in
                        // becomes the only destination.
                        viewModel.startingDestinationAndRouteAsync.value =
                            Success(
                                LucraUiSdkViewModel.StartingDestination.ResetStack(
                                    PhoneNumberSignInDestination
                                )
                            )
                        viewModel.setStartingDestination = true
                    }
                }
            }
            else -> {}
        }
    }
}
