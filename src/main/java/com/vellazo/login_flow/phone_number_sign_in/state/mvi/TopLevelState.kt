/*
 * Immutable UI state for the phone-number sign-in screen. The title, description, emphasis and
 * hint are read from the current ScreenContentState, and the top-bar icon is fixed when each
 * instance is built, so replacing screenContentState through copy updates them together.
 */
package com.vellazo.login_flow.phone_number_sign_in.state.mvi

import com.vellazo.core.designsystem.icon.LucraIcons

data class TopLevelState(
    val screenContentState: ScreenContentState = ScreenContentState.EnterPhoneNumber(),
    val prepopulatedPhoneNumber: String? = null,
    val continueButtonText: String = "Continue",
    val loading: Boolean = true,
    val errorMessage: String? = null,
    val welcomeScreenEnabled: Boolean = false,
    val logoUrl: String? = null
) {
    val title get() = screenContentState.title
    val description get() = screenContentState.description
    val emphasis get() = screenContentState.emphasis
    val inputHint get() = screenContentState.inputHint
    val canStepBack get() = screenContentState is ScreenContentState.EnterVerificationCode
    val topBarIcon = if (canStepBack) LucraIcons.lucraArrowBack else LucraIcons.closeIcon

    val tagline = "Competitions, Rewards, & Prizes"

    /**
     * Typed input must be 10 or 11 characters long, so 9 fails. Once prepopulatedPhoneNumber is
     * non-null, any input passes.
     */
    fun canContinue(phoneNumber: String) =
        (phoneNumber.length in 10..11 || (prepopulatedPhoneNumber != null))
}
