package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.common.firstCompletion
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformWhile

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Returns without validating if no verification id is pending; otherwise returns after the first
 * validation completes.
 */
internal suspend fun Syntax<TopLevelState, SideEffect>.runVerificationCodeSubmission(
    code: String,
    model: PhoneNumberSignInViewModel,
) {
    containerContext.stateFlow
        .transformWhile {
            // only pass states on while a verification is pending
            val awaitingVerification = it.verificationId != null
            if (awaitingVerification) {
                emit(it)
            }
            // Returning false ends the flow at the first state without an id.
            awaitingVerification
        }
        .distinctUntilChangedBy { it.verificationId }
        .mapLatest {
            // A new verification id cancels a validation still running.
            model.authManager.validateVerificationCode(code, it.verificationId)
                .firstCompletion()
        }
        .firstOrNull()
}
