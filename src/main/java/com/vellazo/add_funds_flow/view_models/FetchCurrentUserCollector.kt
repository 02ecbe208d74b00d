/*
 * Stores the loaded user on the view model and handles a missing or failed load. A success with a
 * null user shows the same sign-in error dialog as a failure. Both success and failure set the
 * screen to loaded. Other states are ignored.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class FetchCurrentUserCollector<T>(
    private val viewModel: AddFundsViewModel
) : FlowCollector<Async<LucraUser>> {

    override suspend fun emit(value: Async<LucraUser>) {
        when (value) {
            is Success -> {
                viewModel.currentUser = value()
                // The check reads back the stored field, so a success carrying null is treated as
                // a missing user.
                if (viewModel.currentUser == null) {
                    viewModel.updateDialogState(
                        dialog = AddFundsDialog.ErrorDialog("Unable to load user. Please sign in and try again.")
                    )
                    viewModel._uiState.value = AddFundsUiState.Loaded
                } else {
                    viewModel._uiState.value = AddFundsUiState.Loaded
                }
            }
            is Fail -> {
                // Clearing here keeps a user from an earlier success from surviving a failed
                // reload.
                viewModel.currentUser = null
                viewModel.updateDialogState(
                    dialog = AddFundsDialog.ErrorDialog("Unable to load user. Please sign in and try again.")
                )
                viewModel._uiState.value = AddFundsUiState.Loaded
            }
            else -> Unit
        }
    }
}
