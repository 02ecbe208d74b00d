/*
 * Flow collector for the home screen's in-progress contests. Each successful emission replaces the
 * model's inProgressContests list, and each failure is logged as a non-fatal exception through the
 * model's logger. Loading and Uninitialized emissions are ignored.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.matchup.MatchupType
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveContestsCollector(private val model: HomeViewModel) : FlowCollector<Async<List<MatchupType>>> {
    override suspend fun emit(value: Async<List<MatchupType>>) {
        when (value) {
            is Fail -> model.lucraLogger.logNonFatalException(
                value.error,
                "Error loading in-progress contests"
            )

            is Loading -> Unit
            Uninitialized -> Unit
            is Success<List<MatchupType>> -> {
                // The list replaces the previous one entirely; nothing is merged.
                model.inProgressContests = value()
            }
        }
    }
}
