/*
 * Feeds each matchups load result into the profile state. A success merges the matchups through
 * the view model's withCompetitionData, a failure logs a breadcrumb and ends loading, and any
 * other result is ignored.
 */
package com.vellazo.minigames_profile.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.profile.matchups.ProfileMatchups

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.Syntax

internal class MatchupsCollector(
    private val syntax: Syntax<MinigamesProfileState, MinigamesProfileSideEffect>,
    private val viewModel: MinigamesProfileViewModel,
) : FlowCollector<Async<ProfileMatchups>> {

    override suspend fun emit(value: Async<ProfileMatchups>) {
        when (value) {
            is Success -> syntax.reduce { with(viewModel) { state.withCompetitionData(value()) } }
            is Fail -> {
                viewModel.logger.breadcrumb(
                    "Minigames profile matchups load failed: ${value.error.message}",
                )
                // Only the loading flag changes on failure, so any matchup data already in state
                // stays shown.
                syntax.reduce {
                    state.copy(
                        isLoadingMatchups = false,
                    )
                }
            }
            else -> {}
        }
    }
}
