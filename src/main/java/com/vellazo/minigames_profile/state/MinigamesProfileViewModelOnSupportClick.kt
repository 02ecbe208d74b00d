package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles tapping "Support". Collapses the menu before navigating to Support.
 */
internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onSupportClick() {
    // State is reduced before posting, so the menu is closed when navigation fires.
    reduce {
        state.copy(
            isMenuOpen = false,
        )
    }
    postSideEffect(MinigamesProfileSideEffect.NavigateToSupport)
}
