/*
 * Replaces the current screen content with an identity form built from the private info and
 * verification procedure given at construction. Each call builds the form again from those same
 * fields.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.PrivateInfo
import com.vellazo.VerificationProcedure
import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState

import org.orbitmvi.orbit.syntax.Syntax

internal class FetchCurrentUserAction(
    private val privateInfo: PrivateInfo,
    private val verificationProcedure: VerificationProcedure,
) {
    suspend operator fun invoke(syntax: Syntax<TopLevelVerificationState, SideEffect>) {
        // Copied to locals, so the reduce lambda captures these values rather than the action
        // instance.
        val info = privateInfo
        val procedure = verificationProcedure
        syntax.reduce {
            // The form's verification status is taken from the account status held inside the same
            // private info.
            state.copy(
                screenContentState = VerificationScreenContentState.IdentityForm(
                    privateInfo = info,
                    verificationProcedure = procedure,
                    userVerificationStatus = info.accountStatus,
                )
            )
        }
    }
}
