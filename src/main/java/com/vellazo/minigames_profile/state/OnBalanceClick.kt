/*
 * Balance taps open the add-funds flow only when real-money actions are enabled; otherwise nothing
 * happens.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MinigamesProfileViewModel.onBalanceClick(
    syntax: Syntax<MinigamesProfileState, MinigamesProfileSideEffect>,
) {
    if (syntax.state.realMoneyActionsEnabled) {
        syntax.postSideEffect(MinigamesProfileSideEffect.NavigateToAddFunds)
    }
}
