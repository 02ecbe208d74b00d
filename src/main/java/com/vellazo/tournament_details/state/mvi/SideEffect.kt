/*
 * Defines the one-off actions the tournament details screen can emit, covering navigation to
 * identity verification, funding, demographic collection or login, launching a minigame, and
 * playing a transition.
 */
package com.vellazo.tournament_details.state.mvi

import com.vellazo.data.auth.SignInPresentation

internal sealed interface SideEffect {
    data object NavigateToVerifyId : SideEffect
    /**
     * Because amountNeeded is nullable, a consumer must handle this event when no amount is
     * supplied.
     */
    data class NavigateToAddFunds(val amountNeeded: Int?) : SideEffect
    data object NavigateToDemographicCollection: SideEffect
    data object NavigateToVerifyIdThenToAddFunds : SideEffect
    data class NavigateToLogin(val presentation: SignInPresentation) : SideEffect
    data class LaunchMinigame(val gameId: String, val matchupId: String) : SideEffect
    data object ShowLetsPlayTransition : SideEffect
}
