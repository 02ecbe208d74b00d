/*
 * Immutable state for the tournament details screen. Getters derive the header title, whether
 * refresh is offered or shown, and whether back navigation has a cached screen to return to.
 */
package com.vellazo.tournament_details.state.mvi

internal data class TournamentDetailsState(
    val userState: UserState = UserState.UnAuthed,
    private val refreshing: Boolean = false,
    val screenState: ScreenState = ScreenState.Loading,
    val bottomSheetState: BottomSheetState = BottomSheetState.Closed,
    internal val stateCache: List<ScreenState> = emptyList(),
    val hasAchievements: Boolean = false,
    val gameHeroImageUrl: String? = null,
    val isResolvingHandshakeAuth: Boolean = false,
) {
    val pageHeader: String
        get() = when (screenState) {
            is ScreenState.FullLeaderBoard -> "LEADERBOARD"
            // PayoutDetails is compared by equality, not with is. Any screen not listed, Loading
            // and Error included, gets the default title.
            ScreenState.PayoutDetails -> "PAYOUT"
            is ScreenState.RewardDetails -> "REWARDS DETAILS"
            else -> "TOURNAMENT DETAILS"
        }

    val canRefresh: Boolean
        get() = screenState is ScreenState.TournamentDetails || screenState is ScreenState.Error

    /**
     * The private refreshing flag is hidden during Loading, so a full load never also shows the
     * refresh indicator.
     */
    val isRefreshing: Boolean
        get() = refreshing && screenState !is ScreenState.Loading

    val canBacktrack: Boolean
        get() = stateCache.isNotEmpty()
}
