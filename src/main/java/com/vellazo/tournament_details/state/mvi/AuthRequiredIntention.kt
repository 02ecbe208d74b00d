/*
 * Defines the tournament-joining actions as a sealed set of Intention cases: join, confirm, retry,
 * go to add funds, submit a private code, and clear a code-entry error.
 */
package com.vellazo.tournament_details.state.mvi

internal sealed interface AuthRequiredIntention : Intention {
    data object JoinTournament : AuthRequiredIntention

    data object ShowJoinConfirmation : AuthRequiredIntention

    data object RetryJoinTournament : AuthRequiredIntention

    data class NavigateToAddFundsForJoin(val privateCode: String?) : AuthRequiredIntention

    data class SubmitPrivateTournamentCode(
        val code: String,
    ) : AuthRequiredIntention

    data object ClearCodeEntryError : AuthRequiredIntention
}
