/*
 * Reduces each successful user emission into the game-mode state, with 0.0 and empty strings
 * standing in for a null user or field, then reapplies the derived values.
 */
package com.vellazo.minigames_home.state

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Copies the user's balance, username and id into the state.
 */
internal class BalanceCollector(
    private val syntax: Syntax<MinigameGameModeState, MinigameGameModeSideEffect>,
    private val model: MinigameGameModeViewModel,
) : FlowCollector<Async<LucraUser?>> {
    override suspend fun emit(value: Async<LucraUser?>) {
        // Loading and failed emissions are ignored, so the balance and user fields already in the
        // state stay in place.
        if (value !is Success) return
        syntax.reduce {
            val u = value()
            with(model) {
                state.copy(
                    balance = u?.privateInfo?.balance ?: 0.0,
                    userName = u?.username ?: "",
                    userId = u?.idString ?: "",
                ).applyDerived()
            }
        }
    }
}
