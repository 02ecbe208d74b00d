/*
 * Immutable state for the matchup-creation screen: labels, current sub-step, chosen formats and
 * rewards on offer, defaulting to a loading team-versus-team cash setup.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

import com.vellazo.Reward
import com.vellazo.create_recreational_game_flow.common.state.AtStakeFormat
import com.vellazo.create_recreational_game_flow.common.state.GameFormat

data class CreateRecreationalGameScreenState(
    val headerTitle: String = "CREATE MATCHUP",
    val continueButtonText: String = "Next",
    val screenSubState: ScreenSubState = ScreenSubState.Loading,
    val gameFormat: GameFormat = GameFormat.TeamVTeam,
    val atStakeFormat: AtStakeFormat = AtStakeFormat.Cash,
    val availableRewards: List<Reward> = listOf()
) {
    /**
     * True only in the SetBuyIn or SelectReward sub-steps; Loading and any other sub-step return
     * false.
     */
    fun canGoBack(): Boolean =
        screenSubState is ScreenSubState.SetBuyIn || screenSubState is ScreenSubState.SelectReward
}
