/*
 * Reacts to each async result of the ID-compliance check while the ID-scan web view is showing. On
 * a success of true it restores the cached identity form, records a prior successful login and
 * navigates back. Any other success value shows a not-complete dialog. A failure logs the error,
 * shows an error dialog and restores the form.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.Syntax

internal class ConfirmExitIdScanWebViewCollector(
    private val syntax: Syntax<TopLevelVerificationState, SideEffect>,
    private val model: VerifyIdentityViewModel,
    private val view: VerificationScreenContentState.IdScanWebView,
) : FlowCollector<Async<Boolean?>> {
    override suspend fun emit(value: Async<Boolean?>) {
        when (value) {
            is Success -> {
                syntax.reduce { state.copy(showLoadingOverlay = false) }
                // Only an exact true counts as complete, so both null and false lead to the
                // not-complete dialog, and the web view stays on screen.
                if (value() != true) {
                    model.showIDScanningNotCompleteDialog()
                } else {
                    syntax.reduce {
                        state.copy(screenContentState = view.identityFormCache)
                    }
                    // The login flag is written before the navigate-back effect is posted.
                    model.userPreferences.updateSuccessfullyLoggedInBefore(true)
                    syntax.postSideEffect(SideEffect.NavigateBack)
                }
            }

            is Fail -> {
                // Both the success and failure branches clear the overlay first, before any dialog
                // or navigation.
                syntax.reduce { state.copy(showLoadingOverlay = false) }
                // The error is logged as non-fatal and then shown to the user with no specific
                // error value.
                model.logger.logNonFatalException(value.error)
                model.showIDVerifyError(null)
                // Unlike the not-complete case, a failure also leaves the web view and returns to
                // the cached identity form.
                syntax.reduce {
                    state.copy(screenContentState = view.identityFormCache)
                }
            }

            else -> {
                // maintain loading state
            }
        }
    }
}
