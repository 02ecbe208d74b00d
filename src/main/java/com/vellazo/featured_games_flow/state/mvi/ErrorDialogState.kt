/*
 * An error dialog is either hidden or shown with a message, a primary-button callback, and a title
 * and button text that have defaults.
 */
package com.vellazo.featured_games_flow.state.mvi

sealed interface ErrorDialogState {
    data object Hidden : ErrorDialogState
    data class Shown(
        val title: String = "Error",
        val primaryButtonText: String = "Ok",
        val message: String,
        val onPrimaryButtonClicked: () -> Unit
    ) : ErrorDialogState
}
