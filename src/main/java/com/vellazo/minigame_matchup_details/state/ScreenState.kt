package com.vellazo.minigame_matchup_details.state

sealed interface ScreenState {
    data object Loading : ScreenState

    data object Error : ScreenState

    /** Matchup is in a state this screen doesn't support. */
    data object Unsupported : ScreenState

    /**
     * Only Content carries matchup data. gameId may be null, and logoUrl defaults to null.
     */
    data class Content(
        val gameId: String?,
        val matchupMode: MatchupMode,
        val resultState: ResultState,
        val logoUrl: String? = null,
    ) : ScreenState
}
