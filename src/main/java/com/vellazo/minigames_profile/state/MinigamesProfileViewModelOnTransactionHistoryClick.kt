package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles tapping "Transaction history". Collapses the menu before navigating to the transaction
 * history screen.
 */
internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onTransactionHistoryClick() {
    // Only isMenuExpanded changes; copy keeps every other field as it was.
    reduce {
        state.copy(
            isMenuOpen = false,
        )
    }
    postSideEffect(MinigamesProfileSideEffect.NavigateToTransactionHistory)
}
