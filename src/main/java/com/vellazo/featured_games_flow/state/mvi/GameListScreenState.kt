package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.matchup.ReminderItem

sealed interface GameListScreenState : ScreenSubState {
    /**
     * Defaults to false, so any state that doesn't override it, such as Loading, disables
     * real-money actions; NoGamesAvailable and FeaturedGames default to true.
     */
    val realMoneyActionsEnabled: Boolean
        get() = false

    data class NoGamesAvailable(
        override val realMoneyActionsEnabled: Boolean = true
    ) : GameListScreenState

    /**
     * This state represents a data model of featured games.
     */
    data class FeaturedGames(
        val userState: UserState,
        val featuredGameRows: List<FeaturedGameRow>,
        val reminderItems: List<ReminderItem>,
        val dismissedReminderItems: Set<ReminderItem> = emptySet(),
        val attemptingToJoinTournament: Boolean = false,
        val locationHasPrivateTournament: Boolean = false,
        override val realMoneyActionsEnabled: Boolean = true,
        val shouldShowCarouselPeekAnimation: Boolean = false,
        val reloadingFeaturedGames: Boolean = false,
        val nextTournamentsOffset: Int? = null,
        val isLoadingMoreTournaments: Boolean = false,
        val isRefreshingTournamentRail: Boolean = false,
        val tournamentRailIsEmpty: Boolean = false,
        val loadingLeaderboardTournamentIds: Set<String> = emptySet(),
    ) : GameListScreenState {
        /** Totals all reminder items we know about, whether they are being shown now or have been dismissed. */
        val totalRemainderItemCount: Int
            get() = reminderItems.size + dismissedReminderItems.size

        /**
         * Counts only reminders still shown, leaving out dismissed ones; with 3 shown and 2
         * dismissed this is 3 while totalRemainderItemCount is 5.
         */
        val remainingReminderItemCount: Int
            get() = reminderItems.size

        /**
         * True unless some row holds a "DEFAULT" item that has no tournament id.
         **/
        val showVerticalTournaments: Boolean
            get() = featuredGameRows
                .flatMap { it.items }
                .none { it.type == "DEFAULT" && it.tournamentId == null }
    }

    /**
     * Inherits realMoneyActionsEnabled as false.
     */
    data object Loading : GameListScreenState
}
