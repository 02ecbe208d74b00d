/*
 * One-off events the join view model emits: an error toast, or navigation to matchup details by
 * game id, demographic collection, ID verification, adding funds, or verification followed by
 * adding funds.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.state

sealed interface JoinRecreationalGameSideEffect {
    data class ShowErrorToast(val message: String) : JoinRecreationalGameSideEffect
    data class NavigateToMatchupDetails(val gameId: String) : JoinRecreationalGameSideEffect
    data object NavigateToCollectDemographicInfo : JoinRecreationalGameSideEffect
    data object NavigateToVerifyIdThenToAddFunds : JoinRecreationalGameSideEffect
    data object NavigateToVerifyId : JoinRecreationalGameSideEffect
    data object NavigateToAddFunds : JoinRecreationalGameSideEffect
}
