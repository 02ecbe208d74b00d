/*
 * Maps each cancel-matchup result onto the view model: success shows the canceled dialog, failure
 * logs a non-fatal error and shows the cancel-failed dialog, and both clear the loading text.
 */
package com.vellazo.contest_details

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CancelContestFlowCollector<T>(private val dispatcher: CoroutineDispatcher, private val viewModel: TopLevelContestDetailsViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) = withContext(dispatcher) {
        when (val cancelAsync = value as Async<*>) {
            is Success -> {
                viewModel.actionLoadingText = null
                viewModel.dialogState = ContestDetailsDialog.ContestHasBeenCanceled
            }
            is Fail -> {
                viewModel.actionLoadingText = null
                viewModel.lucraLogger.logNonFatalException(cancelAsync.error, "Unable to cancel matchup")
                viewModel.dialogState = ContestDetailsDialog.FailedToCancel
            }
            else -> Unit
        }
    }
}
