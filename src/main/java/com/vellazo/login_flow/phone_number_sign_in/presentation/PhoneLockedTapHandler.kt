package com.vellazo.login_flow.phone_number_sign_in.presentation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

/**
 * Shows the "phone locked popup" when the user taps while the phone number entry state
 * ([ScreenContentState.EnterPhoneNumber]) is displayed and [TopLevelState.prepopulatedPhoneNumber] is set
 * (in this context, "prepopulated" means filled out upon navigation).
 */
internal class PhoneLockedTapHandler(
    private val contentState: ScreenContentState,
    private val topLevelState: TopLevelState,
    private val phoneLockedPopup: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {
    /**
     * Both states are fixed at construction, so each tap is checked against the values this
     * handler was built with.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = { _ ->
                if (
                    contentState is ScreenContentState.EnterPhoneNumber &&
                    topLevelState.prepopulatedPhoneNumber != null
                ) {
                    // This handler only ever sets the flag to true; it never clears it.
                    phoneLockedPopup.value = true
                }
            },
        )
    }
}
