/*
 * Reduces each new matchup fee into the state, recomputing every battle tier's prize pool from its
 * entry fee, its max players and that fee.
 */
package com.vellazo.minigames_home.state

import com.vellazo.minigame.minigamePrizePool
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Recomputes the tier prize pools and derived values when the matchup fee changes.
 */
internal class MatchupFeeCollector(
    private val syntax: Syntax<MinigameGameModeState, MinigameGameModeSideEffect>,
    private val model: MinigameGameModeViewModel,
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        syntax.reduce {
            with(model) {
                // The emitted fee is passed to applyDerived as matchupFeeDecimal, so the derived
                // values use this fee.
                state.copy(
                    battleTiers = state.battleTiers.map { tier ->
                        tier.copy(prizePool = minigamePrizePool(tier.entryFee, tier.maxPlayers, value))
                    },
                ).applyDerived(matchupFeeDecimal = value)
            }
        }
    }
}
