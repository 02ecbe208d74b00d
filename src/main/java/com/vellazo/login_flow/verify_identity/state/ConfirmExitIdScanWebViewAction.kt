/*
 * Runs the ID-compliance status check from the user repository and passes each result it emits to
 * a collector that updates the verification screen.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState

import org.orbitmvi.orbit.syntax.Syntax

internal class ConfirmExitIdScanWebViewAction(
    private val model: VerifyIdentityViewModel,
    private val syntax: Syntax<TopLevelVerificationState, SideEffect>,
    private val view: VerificationScreenContentState.IdScanWebView,
) {
    /**
     * Suspends until the status flow completes, with one collector instance handling the emissions
     * in order.
     */
    suspend operator fun invoke() =
        model.userRepository.checkIDComplyStatus()
            .collect(ConfirmExitIdScanWebViewCollector(syntax, model, view))
}
