package com.vellazo.add_funds_flow.view_models

/**
 * One-off events of the add funds flow: a snackbar with the outcome of a deposit or of a payment
 * method change. The route shows them and, after a success, leaves the flow.
 */
sealed interface AddFundsSideEffect {
    data class ShowSuccessSnackBar(val message: String) : AddFundsSideEffect

    data class ShowFailedSnackBar(val message: String) : AddFundsSideEffect
}
