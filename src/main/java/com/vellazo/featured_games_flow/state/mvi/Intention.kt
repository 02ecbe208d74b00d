package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.ReminderItem
import com.vellazo.matchup.TournamentLocation
import com.vellazo.matchup.UserReward

/**
 * Sealed, so an exhaustive when over Intention must handle every case below, including the nested
 * FilterIntention cases; adding a case breaks such a when until it is handled.
 */
internal sealed interface Intention {

    /**
     * A data object has a single instance, so it compares equal to itself and prints its own name
     * in logs.
     */
    data object PullToRefresh : Intention

    data class ReminderDismissed(val reminderItem: ReminderItem) : Intention

    data object ReloadFeaturedGames : Intention

    data object ReturnToFeaturedGamesScreen : Intention

    data object HideErrorDialog : Intention

    data object ClearCodeEntryError : Intention

    data class LocationSelected(val tournamentLocation: TournamentLocation) : Intention

    data object ShowPickLocationScreen : Intention

    /**
     * Carries which card part was tapped as AnalyticParts, unlike CardCtaTapped, which carries
     * only the item.
     */
    data class CardTapped(
        val featuredGameItem: FeaturedGameItem,
        val tappedCardType: AnalyticParts,
    ) : Intention

    /**
     * Takes ready-made AnalyticParts rather than a featured game item.
     */
    data class TrackAnalytic(val fromParts: AnalyticParts) : Intention

    data class CardCtaTapped(
        val featuredGameItem: FeaturedGameItem
    ) : Intention

    data object NavigateToUserProfile : Intention

    /** Signals that the UI has shown the carousel peek animation. */
    data object CarouselPeekAnimationShown : Intention

    /** Requests the next page of tournaments. */
    data object LoadMoreTournaments : Intention

    data object OnResume : Intention

    /** Loads the current user's leaderboard position for [tournamentId]. */
    data class LoadMyLeaderboardPosition(val tournamentId: String) : Intention

    data class SubmitPrivateTournamentCode(val code: String) : Intention

    /** Shows the claim prize dialog for [rewards]. */
    data class ShowClaimPrize(val rewards: List<UserReward>) : Intention

    /** Dismisses the claim prize dialog. */
    data object DismissClaimPrize : Intention

    /** Claims the reward with the given [rewardId]. */
    data class ClaimReward(val rewardId: String) : Intention

    data object CloseBottomSheet : Intention

    /** Marks the given [rewardIds] as viewed. */
    data class MarkRewardsViewed(val rewardIds: List<String>) : Intention

    /** Intentions of the filter panel. */
    sealed interface FilterIntention : Intention {

        /** Opens the filter panel. */
        data object OpenFilterPanel : FilterIntention

        /** Closes the filter panel. */
        data object CloseFilterPanel : FilterIntention

        /** Applies [selection] to the filters. */
        data class ApplyFilters(val selection: FilterSelection) : FilterIntention

        /** Resets the filters to their defaults. */
        data object ResetFilters : FilterIntention

        /** Captures an in-flight panel edit to [selection]. */
        data class PendingSelectionChanged(val selection: FilterSelection) : FilterIntention

        /** Reports a change of the search input [text]. */
        data class SearchTextChanged(val text: String) : FilterIntention

        /** Commits the search query [text]. */
        data class SearchCommitted(val text: String) : FilterIntention

        /** Clears the search input text. */
        data object ClearSearchText : FilterIntention

        /** Removes the active-filter [chip]. */
        data class RemoveActiveFilter(val chip: ActiveFilterChip) : FilterIntention
    }
}
