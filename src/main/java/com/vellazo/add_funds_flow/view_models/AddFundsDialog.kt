/*
 * Closed set of dialog states: an error whose message may be null, or none.
 */
package com.vellazo.add_funds_flow.view_models

sealed class AddFundsDialog {
    class ErrorDialog(val errorMessage: String?) : AddFundsDialog()
    data object None : AddFundsDialog()
}
