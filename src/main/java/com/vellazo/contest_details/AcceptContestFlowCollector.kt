/*
 * Reacts to each result of an accept-matchup flow by clearing the share prompt and loading text on
 * the view model, then choosing the dialog to show: an accepted dialog plus a contest-created
 * event on success, or a failure dialog after reporting the error otherwise.
 */
package com.vellazo.contest_details

import com.vellazo.apollo.api.extensions.asApolloErrorsException
import com.vellazo.common.Async
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import com.vellazo.events.Event
import com.vellazo.matchup.TopLevelMatchupType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.isSuccessful

internal class AcceptContestFlowCollector<T>(private val dispatcher: CoroutineDispatcher, private val viewModel: TopLevelContestDetailsViewModel, internal val topLevelMatchupType: TopLevelMatchupType) : FlowCollector<T> {
    override suspend fun emit(value: T) = withContext(dispatcher) {
        val acceptAsync = value as Async<Boolean>
        viewModel.showShareContest = false
        viewModel.actionLoadingText = null
        viewModel.dialogState = when {
            // Only a successful result whose value is true counts as accepted; a successful false,
            // or any other state, takes the failure branch.
            acceptAsync.isSuccessful && acceptAsync() == true -> {
                viewModel.eventService.emitEvent(Event.SportsContestCreated(topLevelMatchupType.id))
                ContestDetailsDialog.ContestAccepted(topLevelMatchupType)
            }
            else -> {
                viewModel.lucraLogger.report(acceptAsync.asFail()?.error, "Unable to accept matchup!")
                ContestDetailsDialog.FailedToAccept(
                    message = acceptAsync.asFail()?.error?.asApolloErrorsException()
                        ?.message ?: "Failed to accept matchup."
                )
            }
        }
    }
}
