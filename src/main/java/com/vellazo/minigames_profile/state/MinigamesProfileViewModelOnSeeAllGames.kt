package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles tapping "See all" for the Games section. Navigates to the matchups list in its
 * all-games mode.
 */
internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onSeeAllGames() {
    // The mode argument is what separates this from the tournaments "See all" path.
    postSideEffect(MinigamesProfileSideEffect.NavigateToAllMatchups(MinigamesProfileMatchupsMode.ALL_GAMES))
}
