/*
 * Models the result-card banner as a closed set of outcomes, each with default banner and sub text
 * that callers may override. Win and Loss also carry the stake won or lost, while Tie carries
 * none.
 */
package com.vellazo.recreational_game_detail.state

import com.vellazo.data.model.recreational_game.RewardAtStake

/** Banner state for the result card: win, loss or tie. */
sealed class WinState {
    abstract val bannerText: String
    abstract val subText: String

    data class Win(
        override val bannerText: String = "You Won!",
        override val subText: String =
            "You’ve earned the title—and the cash! Now’s a great time to talk some trash.",
        val stakeWon: RewardAtStake,
    ) : WinState()

    data class Loss(
        override val bannerText: String = "Whomp, Whomp",
        override val subText: String = "Team 1 took this one now's your chance for a comeback.",
        val stakeLost: RewardAtStake,
    ) : WinState()

    data class Tie(
        override val bannerText: String = "It's a Tie!",
        override val subText: String = "The stage is set for a rematch!",
    ) : WinState()
}
