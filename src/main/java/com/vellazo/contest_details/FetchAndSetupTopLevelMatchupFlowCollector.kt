/*
 * Writes each emitted matchup result into the view model's matchup state, switching to the given
 * dispatcher first.
 */
package com.vellazo.contest_details

import com.vellazo.common.Async
import com.vellazo.matchup.TopLevelMatchupType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class FetchAndSetupTopLevelMatchupFlowCollector<T>(private val dispatcher: CoroutineDispatcher, private val viewModel: TopLevelContestDetailsViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) = withContext(dispatcher) {
        // Only the Async type is checked at runtime; the matchup type argument is not.
        viewModel.topLevelMatchupType.value = value as Async<TopLevelMatchupType>
    }
}
