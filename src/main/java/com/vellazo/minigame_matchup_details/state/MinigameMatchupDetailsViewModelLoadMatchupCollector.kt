/*
 * Routes matchup loading results into the view model: a non-null success or a failure cancels the
 * pending timeout job, then applies the details or the error.
 */
package com.vellazo.minigame_matchup_details.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.matchup.TopLevelMatchupDetails

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class MinigameMatchupDetailsViewModelLoadMatchupCollector(
    private val timeoutJob: Job,
    private val model: MinigameMatchupDetailsViewModel
) : FlowCollector<Async<TopLevelMatchupDetails>> {
    override suspend fun emit(value: Async<TopLevelMatchupDetails>) {
        when (value) {
            is Success -> {
                val result = value.invoke()
                // A success carrying null leaves the timeout running, so the load can still time
                // out.
                if (result != null) {
                    timeoutJob.cancel()
                    model.applyDetails(result)
                }
            }

            is Fail -> {
                timeoutJob.cancel()
                model.applyError()
            }
            else -> Unit
        }
    }
}
