/*
 * Drives the private tournament code sheet from the result of a code lookup. A found tournament
 * marks the submission successful and keeps that visible for one second. It then closes the sheet
 * and asks for navigation to that tournament. A null result or a failure posts an error haptic,
 * marks the submission failed and logs it, while other Async values do nothing.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.matchup.TournamentMatchupType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * bottomSheetState is the sheet captured when the code was submitted. Every reduce copies from it
 * rather than from the current state, so any sheet edits made in the meantime are replaced.
 */
internal class SubmitCodeCollector(
    private val syntax: Syntax<State, SideEffect>,
    private val viewModel: FeaturedGamesViewModel,
    private val bottomSheetState: BottomSheetState.PrivateTournamentCodeEntry,
) : FlowCollector<Async<TournamentMatchupType?>> {
    override suspend fun emit(value: Async<TournamentMatchupType?>) {
        when (value) {
            is Success -> {
                val tournament = value()
                if (tournament != null) {
                    syntax.reduce {
                        state.copy(
                            bottomSheetState = bottomSheetState.copy(
                                codeSubmissionState = BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Success,
                            ),
                        )
                    }
                    // Suspends this collector for one second so the success state is visible
                    // before the sheet closes. The sheet is closed before the navigation side
                    // effect is posted.
                    delay(1_000)
                    syntax.reduce {
                        state.copy(bottomSheetState = BottomSheetState.Closed)
                    }
                    syntax.postSideEffect(
                        SideEffect.NavigateToTournament(
                            tournament.id,
                        )
                    )
                } else {
                    // A null tournament means the lookup completed but matched nothing. It is
                    // handled like a failure on screen but logged as a warning rather than as a
                    // non-fatal exception.
                    syntax.postSideEffect(SideEffect.PerformErrorHaptic)
                    syntax.reduce {
                        state.copy(
                            bottomSheetState = bottomSheetState.copy(
                                codeSubmissionState = BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Failed,
                            )
                        )
                    }
                    viewModel.logger.warning("tournamentByCode returned null tournament")
                }
            }
            is Fail -> {
                syntax.postSideEffect(SideEffect.PerformErrorHaptic)
                syntax.reduce {
                    state.copy(
                        bottomSheetState = bottomSheetState.copy(
                            codeSubmissionState = BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Failed,
                        )
                    )
                }
                // The error carried by Fail is logged as non-fatal with a fixed message.
                viewModel.logger.logNonFatalException(
                    value.error,
                    "Unable to find tournament code"
                )
            }
            else -> { }
        }
    }
}
