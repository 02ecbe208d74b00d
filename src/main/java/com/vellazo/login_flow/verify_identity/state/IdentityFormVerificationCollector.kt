/*
 * Handles each Async result of submitting the identity form. Only a Success whose user has
 * verified == true calls waitForReflectedUserChangesThenExit with the form's
 * verificationProcedure, leaving the state untouched here. A Fail or any other Success sets
 * isSubmitting back to false and calls showIDVerifyError. Other Async states are ignored.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.VerifyUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class IdentityFormVerificationCollector(
    private val syntax: Syntax<TopLevelVerificationState, SideEffect>,
    private val model: VerifyIdentityViewModel,
    private val identityForm: VerificationScreenContentState.IdentityForm
) : FlowCollector<Async<VerifyUser>> {
    override suspend fun emit(response: Async<VerifyUser>) {
        when (response) {
            is Fail -> {
                // The content is rebuilt from the identityForm captured at construction, not from
                // the current state, so it replaces whatever form content the state holds at that
                // point.
                syntax.reduce {
                    state.copy(
                        screenContentState = identityForm.copy(
                            isSubmitting = false
                        )
                    )
                }
                // A Fail has no user error to pass, so null is given.
                model.showIDVerifyError(null)
                model.logger.logNonFatalException(response.error, "Unable to update and verify user profile")
            }
            is Success -> {
                val user = response()
                // A null user, or verified being false or null, all take the else branch.
                if (user?.verified == true) {
                    model.waitForReflectedUserChangesThenExit(syntax, identityForm.verificationProcedure)
                } else {
                    syntax.reduce {
                        state.copy(
                            screenContentState = identityForm.copy(
                                isSubmitting = false
                            )
                        )
                    }
                    // Passes the user's own error, which is null when the user itself is null.
                    model.showIDVerifyError(user?.error)
                }
            }
            else -> Unit
        }
    }
}
