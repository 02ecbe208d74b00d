package com.vellazo.tournament_details.state.mvi

/**
 * Represents the state of code submission for private tournaments
 */
sealed interface CodeSubmissionState {
    /** No code required */
    data object NotRequired : CodeSubmissionState

    /** Waiting for user to enter code */
    data object NotSubmitted : CodeSubmissionState

    /** Code is being submitted */
    data object Submitting : CodeSubmissionState

    /** Code was successfully validated */
    data object Success : CodeSubmissionState

    /** Code validation failed */
    data object Failed : CodeSubmissionState
}
