/*
 * Creates a reward matchup for the game. If the user still needs demographic info, it records a
 * resume gate and navigates away instead. Otherwise it marks the reward screen as generating and
 * asks the repository for a free-for-all or a two-team game, depending on the format. A returned
 * link leads to the invite screen, and a missing link or a failure shows an error state.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

import com.vellazo.LucraUser
import com.vellazo.Reward
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.create_recreational_game_flow.creator_flow.analytic.CreatorAnalytics
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful

internal suspend fun CreateRecreationalGameViewModel.createRewardMatchup(
    user: LucraUser,
    selectRewardState: ScreenSubState.SelectReward,
    reward: Reward
) {
    // Demographic info has to be collected first; creation resumes once that is done.
    if (user.requiresDemographicCollection(demographicConfig)) {
        resumeCreationGate = ResumeCreationGate.Demographics
        _sideEffectFlow.emit(CreateRecreationalGameSideEffect.NavigateToCollectDemographicInfo)
        return
    }

    trackAnalytic(CreatorAnalytics.GYPEditMatchupStakeNextPressed)
    // Sets generatingGame on the reward sub-state while the repository call suspends.
    screenState.value = screenState.value.copy(
        screenSubState = selectRewardState.copy(
            generatingGame = true,
        ),
    )
    // Any format other than FreeForAll goes to the team game with exactly two teams.
    val asyncResult = when (screenState.value.gameFormat) {
        GameFormat.FreeForAll -> recreationalGameContestRepository.createFreeForAllRecreationalGame(
            gameId,
            reward,
            isMinigameEnabled = isMinigameEnabled
        )
        else -> recreationalGameContestRepository.createTeamVTeamRecreationalGame(
            gameId,
            teamsCount = 2,
            reward,
            isMinigameEnabled = isMinigameEnabled
        )
    }
    when {
        asyncResult.isSuccessful -> {
            val inviteLink = asyncResult()
            // A successful result can still carry no link, which is reported as its own error.
            if (inviteLink == null) {
                showErrorState("Failed to create matchup link. Try again.")
            } else {
                goToInvitePlayers(inviteLink)
            }
        }
        asyncResult.isFail -> {
            showErrorState("Failed to create matchup. ${asyncResult.asFail()?.error?.localizedMessage}")
        }
    }
}
