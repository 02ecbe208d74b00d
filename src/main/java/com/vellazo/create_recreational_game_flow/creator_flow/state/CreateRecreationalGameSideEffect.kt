/*
 * Events the matchup-creation flow can emit apart from its screen state: sharing or copying a
 * link, or navigating to another screen, some carrying a payload.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

import androidx.compose.runtime.Stable

sealed interface CreateRecreationalGameSideEffect {
    data class ShareByText(@Stable val link: String) : CreateRecreationalGameSideEffect
    data class CopyLink(@Stable val link: String) : CreateRecreationalGameSideEffect
    data object NavigateToVerifyId : CreateRecreationalGameSideEffect
    data object NavigateToAddFunds : CreateRecreationalGameSideEffect
    /**
     * Chains both steps: identity verification first, then adding funds.
     */
    data object NavigateToVerifyIdThenToAddFunds : CreateRecreationalGameSideEffect
    data class NavigateToMatchupDetails(@Stable val gameId: String) : CreateRecreationalGameSideEffect
    data object NavigateToCollectDemographicInfo : CreateRecreationalGameSideEffect
}
