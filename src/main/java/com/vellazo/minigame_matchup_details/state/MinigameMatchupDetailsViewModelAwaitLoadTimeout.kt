package com.vellazo.minigame_matchup_details.state

import kotlinx.coroutines.delay

internal suspend fun MinigameMatchupDetailsViewModel.awaitLoadTimeout() {
    // Give the matchup ten seconds to load before showing the timeout error
    delay(10_000L)
    // Only reached if this coroutine is not cancelled during the delay.
    showLoadTimeoutError()
}
