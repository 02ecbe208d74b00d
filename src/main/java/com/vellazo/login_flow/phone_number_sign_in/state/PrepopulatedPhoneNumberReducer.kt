package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlin.jvm.internal.Ref

import org.orbitmvi.orbit.syntax.IntentContext

internal class PrepopulatedPhoneNumberReducer (
    private val phoneNumber: Ref.ObjectRef<String>,
) : (
        @ExtensionFunctionType IntentContext<TopLevelState>
    ) -> TopLevelState {

    override fun invoke(intentContext: IntentContext<TopLevelState>): TopLevelState {
        // The ref is read when the reducer runs, not when it is built, so later writes are used.
        return intentContext.state.copy(fieldPhoneNumber = phoneNumber.element, isLoading = false)
    }
}
