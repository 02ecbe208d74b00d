/*
 * Starts the matchup subscription for the view model and routes every emitted result into its
 * matchup state, or records a failure when no id is given.
 */
package com.vellazo.contest_details

import androidx.lifecycle.viewModelScope
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import kotlinx.coroutines.Dispatchers

internal suspend fun TopLevelContestDetailsViewModel.fetchAndSetupTopLevelMatchup(matchupId: String?) {
    // Null and empty ids are both rejected; collect suspends the caller for as long as the
    // subscription flow keeps emitting.
    if (!matchupId.isNullOrEmpty()) {
        contestRepository.findAndSubTopLevelMatchup(coroutineScope = viewModelScope, id = matchupId).collect(
            FetchAndSetupTopLevelMatchupFlowCollector(
                Dispatchers.IO,
                this
            )
        )
    } else {
        val message = "MatchID not supplied to the TopLevelContestDetailsViewModel"
        topLevelMatchupType.value = Fail(
            error = IllegalStateException(message),
            errorEntity = ErrorEntity.Generic(
                throwable = IllegalStateException(message),
                message = message
            )
        )
    }
}
