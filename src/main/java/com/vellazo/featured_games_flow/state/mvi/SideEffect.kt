/*
 * Lists the one-off effects a screen can emit: plain navigation targets, routes that verify
 * identity first, leaving the flow, error haptics and recreational game events. Because the
 * interface is sealed, every subtype lives here, so an exhaustive when over SideEffect stops
 * compiling until a new case is handled.
 */
package com.vellazo.featured_games_flow.state.mvi

sealed interface SideEffect {
    // Navigation side effects
    data object NavigateToLogin : SideEffect

    data object NavigateToUserProfile : SideEffect

    data object NavigateToAddFunds : SideEffect

    data object NavigateToWithdrawFunds : SideEffect

    data object NavigateToCollectDemographicInfo : SideEffect

    /**
     * Only tournamentId is required; gameId defaults to null and both flags default to false.
     */
    data class NavigateToTournament(
        val tournamentId: String,
        val gameId: String? = null,
        val autoJoined: Boolean = false,
        val autoLaunchBuyIn: Boolean = false,
    ) : SideEffect

    // Verification-first navigation
    data object NavigateToVerifyId : SideEffect

    data object NavigateToVerifyIdThenToAddFunds : SideEffect

    data object NavigateToVerifyIdThenToWithdrawFunds : SideEffect

    // Flow control
    data object ExitFlow : SideEffect

    // Feedback
    data object PerformErrorHaptic : SideEffect

    // Recreational game navigation
    data class RecreationalGameSelected(val id: String) : SideEffect

    data object ResetCreateRecreationalGameSheet : SideEffect
}
