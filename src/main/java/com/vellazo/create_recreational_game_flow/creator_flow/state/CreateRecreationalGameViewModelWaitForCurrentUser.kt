/*
 * Stores the current user from a loaded result and refreshes the buy-in state with that user's
 * funds.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asSuccess

internal fun CreateRecreationalGameViewModel.handleCurrentUserResult(
    currentUserAsync: Async<LucraUser>,
) {
    // Only a non-null successful value gets past the check.
    val currentUser = currentUserAsync.asSuccess()?.invoke()
    if (currentUser != null) {
        this.currentUser = currentUser
        updateSetBuyInStateWithCurrentFunds()
    }
}
