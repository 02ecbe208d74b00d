/*
 * Whole-screen state held as one immutable value; defaults give fixed header text, no form
 * message, a hidden error dialog and Loading content.
 */
package com.vellazo.demographic_form.state.mvi

data class TopLevelState(
    val navbarTitle: String = "ACCOUNT SETUP",
    val pageDetail: String = "Before the fun begins we need to confirm your information in order to send you prizes",
    val formMessage: String = "",
    val errorDialogState: ErrorDialogState = ErrorDialogState.Hidden,
    val screenContentState: ScreenContentState = EnterInformationScreenState.Loading
)
