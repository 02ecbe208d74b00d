package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles tapping "See all" for the Tournaments section. Navigates to the matchups list in its
 * all-tournaments mode.
 */
internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onSeeAllTournaments() {
    // Same side effect as the games "See all"; only the mode differs.
    postSideEffect(MinigamesProfileSideEffect.NavigateToAllMatchups(MinigamesProfileMatchupsMode.ALL_TOURNAMENTS))
}
