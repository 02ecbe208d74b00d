/*
 * Runs an intention that required sign-in once a user is available, sending join-related cases to
 * view model actions with that user and handling code-error clearing and the add-funds detour as
 * state changes and side effects.
 */
package com.vellazo.tournament_details.state

import com.vellazo.LucraUser
import com.vellazo.tournament_details.state.mvi.AuthRequiredIntention
import com.vellazo.tournament_details.state.mvi.BottomSheetState
import com.vellazo.tournament_details.state.mvi.CodeSubmissionState
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import com.vellazo.tournament_details.state.mvi.asTournamentDetails
import com.vellazo.tournament_details.state.mvi.getCodeSubmissionState

import org.orbitmvi.orbit.syntax.Syntax

import kotlin.math.ceil

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.executeAuthRequiredIntention(
    viewModel: TournamentDetailsViewModel,
    intention: AuthRequiredIntention,
    isPostAuth: Boolean,
    authedUser: LucraUser
) {
    when (intention) {
        AuthRequiredIntention.ShowJoinConfirmation -> {
            // A request that just finished sign-in runs the post-auth buy-in flow; an already
            // signed-in user sees the confirmation first.
            if (isPostAuth)
                viewModel.executePostAuthBuyInFlow(authedUser)
            else
                viewModel.showBuyInConfirmation(authedUser)
        }

        AuthRequiredIntention.JoinTournament -> {
            viewModel.joinTournament(authedUser)
        }

        AuthRequiredIntention.RetryJoinTournament -> {
            // Retries with the private code kept from the previous join attempt.
            viewModel.joinTournament(authedUser, viewModel.lastJoinPrivateCode)
        }

        AuthRequiredIntention.ClearCodeEntryError -> {
            val submissionState = state.getCodeSubmissionState()
            // Only a failed submission is reset; any other submission state is left unchanged.
            if (submissionState is CodeSubmissionState.Failed) {
                reduce {
                    state.copy(
                        bottomSheetState = BottomSheetState.Confirmation(
                            codeSubmissionState = CodeSubmissionState.NotSubmitted
                        )
                    )
                }
            }
        }

        is AuthRequiredIntention.SubmitPrivateTournamentCode -> {
            viewModel.joinTournament(authedUser, intention.code)
        }

        is AuthRequiredIntention.NavigateToAddFundsForJoin -> {
            // With no loaded tournament details there is no buy-in to compare, so nothing happens.
            val details = state.asTournamentDetails ?: return
            viewModel.joinOnResume = PendingJoin(intention.privateCode)
            val buyIn = details.tournament.buyInAmountOrZero
            val balance = authedUser.privateInfo?.balance ?: 0.0
            val shortfall = buyIn - balance
            reduce { state.copy(bottomSheetState = BottomSheetState.Closed) }
            // Shortfall rounds up to whole units: buy-in 10.0 and balance 3.25 give 6.75, so 7 is
            // requested; a balance at or above the buy-in yields zero or less.
            postSideEffect(SideEffect.NavigateToAddFunds(amountNeeded = ceil(shortfall).toInt()))
        }
    }
}
