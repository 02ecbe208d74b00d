package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformWhile

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Returns without validating if the code screen is not showing; otherwise returns after the first
 * validation completes.
 */
internal suspend fun Syntax<TopLevelState, SideEffect>.runVerificationCodeSubmission(
    code: String,
    model: PhoneNumberSignInViewModel,
) {
    containerContext.stateFlow
        // only pass states on while the code screen shows; returning false ends the flow
        .transformWhile { filterEnterVerificationCode(it) }
        .distinctUntilChangedBy { NonNullValueFilter(it) }
        .mapLatest {
            // A new state cancels a validation still running.
            model.submitVerificationCodeBody(this, code, it)
        }
        .firstOrNull()
}
