/*
 * Turns each Async result of the ID scan URL fetch into Orbit state reductions, log breadcrumbs
 * and error messages. A Success with a non-null URL switches the screen content to IdScanWebView.
 * That state also carries the callback URL as urlToCallOnBack and the identity form as
 * identityFormCache. A null Success or a Fail only clears the loading overlay and emits a generic
 * snackbar message. Any other Async state is breadcrumbed and changes no state.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.common.Fail
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class IdScanUrlCollector(
    private val scope: CoroutineScope,
    private val syntax: Syntax<TopLevelVerificationState, SideEffect>,
    private val model: VerifyIdentityViewModel,
    private val callbackUrl: String,
    private val identityFormState: VerificationScreenContentState.IdentityForm
) : FlowCollector<Async<String?>> {
    override suspend fun emit(value: Async<String?>) {
        when (value) {
            is Success -> {
                // Invoking the Success reads its payload, which can still be null, so a null URL
                // is handled as an error below.
                val idComplyUrl = value()
                if (idComplyUrl != null) {
                    model.logger.breadcrumb("IDComply URL fetched successfully")
                    // The new content and the cleared overlay are set in one copy, so no state is
                    // reduced where the web view shows under the overlay.
                    syntax.reduce {
                        state.copy(
                            screenContentState = VerificationScreenContentState.IdScanWebView(
                                url = idComplyUrl,
                                urlToCallOnBack = callbackUrl,
                                identityFormCache = identityFormState
                            ),
                            showLoadingOverlay = false
                        )
                    }
                    model.logger.breadcrumb("State updated to IdScanWebView")
                } else {
                    // A null URL leaves the screen content unchanged, so the identity form stays
                    // in place.
                    syntax.reduce {
                        state.copy(
                            showLoadingOverlay = false
                        )
                    }
                    model.logger.breadcrumb("IDComply URL fetch returned null")
                    model.errorSnackbarMessage.emit("There was an issue, please try again later")
                }
            }
            is Fail -> {
                syntax.reduce {
                    state.copy(
                        showLoadingOverlay = false
                    )
                }
                model.logger.breadcrumb("IDComply URL fetch failed: ${value.error.message}")
                // The Fail error is recorded twice: its message as a breadcrumb and the full
                // exception as non-fatal.
                model.logger.logNonFatalException(value.error)
                model.errorSnackbarMessage.emit("There was an issue, please try again later")
            }
            else -> {
                // Any other state is only logged
                model.logger.breadcrumb("IDComply URL fetch returned other state: $value")
            }
        }
    }
}
