/*
 * Leaves the ID-scan web view by restoring the identity form state cached inside it, with no
 * status check.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState

import org.orbitmvi.orbit.syntax.Syntax

internal class ExitIdScanWebViewAction {
    suspend operator fun invoke(
        syntax: Syntax<TopLevelVerificationState,
                SideEffect>
    ) {
        val screenContentState = syntax.state.screenContentState
        // When the web view isn't the current screen, nothing changes, so a repeated exit intent
        // does nothing.
        if (screenContentState is VerificationScreenContentState.IdScanWebView) {
            syntax.reduce {
                state.copy(screenContentState = screenContentState.identityFormCache)
            }
        }
    }
}
