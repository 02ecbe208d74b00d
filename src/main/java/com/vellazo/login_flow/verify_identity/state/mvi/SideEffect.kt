/*
 * Sealed set of one-shot events the verification screen can emit apart from its state: error
 * dialog show and hide, navigation, completion, already-verified and error haptics.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

internal sealed interface SideEffect {
    data class ShowErrorDialog(val dialogData: ErrorDialogData) : SideEffect
    data object NavigateToCustomerSupport : SideEffect
    data object NavigateBack : SideEffect
    data object SubmissionCompleted : SideEffect
    data object AlreadyVerified : SideEffect
    data object HideErrorDialog : SideEffect
    data object PerformErrorHaptic : SideEffect
}
