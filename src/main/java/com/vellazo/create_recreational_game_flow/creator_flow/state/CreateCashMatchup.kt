/*
 * Decides, from the funds check result and whether KYC is deferred, either to send the creator
 * elsewhere first or to create the cash game now. Every detour is emitted on the view model's
 * side-effect flow and returns early; the ID verification and demographics detours also record
 * which one was entered in resumeCreationGate. Otherwise it marks the sub-state as generating and
 * asks the contest repository for a free-for-all or team game based on the current game format. A
 * returned matchup id leads to inviting players, and a failed or null result leads to an error
 * state.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.create_recreational_game_flow.creator_flow.analytic.CreatorAnalytics
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful

internal suspend fun CreateRecreationalGameViewModel.createCashMatchup(
    checkFundResult: FundsCheckStatus,
    deferKyc: Boolean,
    user: LucraUser,
    subState: ScreenSubState.SetBuyIn
) {
    when (checkFundResult) {
        FundsCheckStatus.InsufficientFunds -> {
            trackAnalytic(CreatorAnalytics.AddFundsPressed)
            _sideEffectFlow.emit(CreateRecreationalGameSideEffect.NavigateToAddFunds)
            return
        }

        FundsCheckStatus.IdVerificationRequired -> {
            // With KYC deferred, ID verification is skipped: the user goes to demographic
            // collection if the config requires it, otherwise straight to add funds.
            if (deferKyc) {
                if (user.requiresDemographicCollection(demographicConfig)) {
                    resumeCreationGate = ResumeCreationGate.Demographics
                    _sideEffectFlow.emit(CreateRecreationalGameSideEffect.NavigateToCollectDemographicInfo)
                } else {
                    _sideEffectFlow.emit(CreateRecreationalGameSideEffect.NavigateToAddFunds)
                }
                return
            }
            // Example: availableFunds 5 and buyInAmount 10 give verify-then-add-funds, while equal
            // amounts give verification alone.
            val nav = if (subState.availableFunds < subState.buyInAmount) {
                CreateRecreationalGameSideEffect.NavigateToVerifyIdThenToAddFunds
            } else {
                CreateRecreationalGameSideEffect.NavigateToVerifyId
            }
            resumeCreationGate = ResumeCreationGate.IdVerification
            _sideEffectFlow.emit(nav)
            return
        }

        FundsCheckStatus.SufficientFunds -> {
            // Sufficient funds falls through to creation unless deferred KYC still needs
            // demographics.
            if (deferKyc && user.requiresDemographicCollection(demographicConfig)) {
                resumeCreationGate = ResumeCreationGate.Demographics
                _sideEffectFlow.emit(CreateRecreationalGameSideEffect.NavigateToCollectDemographicInfo)
                return
            }
        }
    }

    trackAnalytic(CreatorAnalytics.GYPEditMatchupStakeNextPressed)

    // The passed subState, not the current one, is copied with generatingGame set, so it replaces
    // whatever sub-state the screen held.
    screenState.value =
        screenState.value.copy(screenSubState = subState.copy(generatingGame = true))

    val createMatchupResult =
        if (screenState.value.gameFormat == GameFormat.FreeForAll) {
            recreationalGameContestRepository.createFreeForAllRecreationalGame(
                gameId,
                subState.buyInAmount.toDouble(),
                isMinigameEnabled
            )
        } else {
            recreationalGameContestRepository.createTeamVTeamRecreationalGame(
                gameId,
                2,
                subState.buyInAmount.toDouble(),
                isMinigameEnabled
            )
        }
    if (createMatchupResult.isSuccessful) {
        // Invoking a successful result yields its value, which may still be null, and a null id
        // shows the link error instead of navigating.
        val matchupId = createMatchupResult()
        if (matchupId == null) {
            showErrorState("Failed to create matchup link. Try again.")
        } else {
            goToInvitePlayers(matchupId)
        }
    } else if (createMatchupResult.isFail) {
        val error = createMatchupResult.asFail()
        showErrorState("Failed to create matchup. ${error?.error?.localizedMessage}")
    }
}
