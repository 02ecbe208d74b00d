/*
 * Renders the loaded featured-games content as a sequence of sections: reward claim prompts,
 * reminder cards, an optional location selector, optional caller-supplied content, and then one
 * component per featured game row. The composables do not hold screen state of their own. They
 * read `GameListScreenState.FeaturedGames` and turn user actions into `Intention` values through
 * `onIntent`, or into navigation through `postSideEffect`. Callback lambdas are wrapped in
 * `remember`, keyed on the callbacks they capture, so children receive the same instance across
 * recompositions while those callbacks are unchanged.
 */
package com.vellazo.featured_games_flow.presentation

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.pager.DottedPaginationIndicator
import com.vellazo.core.designsystem.component.tournament.ClaimPrizeSection
import com.vellazo.core.designsystem.haptic.performToggleHaptic
import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.presentation.components.FeaturedGamesColumnComponent
import com.vellazo.featured_games_flow.presentation.components.FeaturedGamesRowComponent
import com.vellazo.featured_games_flow.presentation.components.LocationSelector
import com.vellazo.featured_games_flow.presentation.components.ReminderCards
import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.isFeaturedScrollRow
import com.vellazo.matchup.ReminderItem
import com.vellazo.matchup.TournamentLocation
import com.vellazo.matchup.UserReward

/**
 * The composable for the content of the featured games loaded screen.
 * This is the top-level entry point, receiving more fine-grained data and dispatchers
 *
 * @param cardWidth The width of the card, used to calculate the size of the other cards.
 * @param state The current state of the screen
 * @param selectedTournamentLocation The selected tournament location for this screen, used to show the location selector
 * @param isLocationPickerVisible Whether the location picker is visible or not, used to show the location selector
 * @param userRewardGroups The grouped reward items for the current user
 * @param postSideEffect The function to post any side effect
 * @param onIntent The function to post any intent
 * @param view The view used for haptic feedback
 * @param noResultsContent Optional content shown above the featured game rows
 */
@Composable
internal fun FeaturedGamesLoadedScreen(
    cardWidth: Dp,
    state: GameListScreenState.FeaturedGames,
    selectedTournamentLocation: TournamentLocation?,
    isLocationPickerVisible: Boolean,
    userRewardGroups: List<List<UserReward>>,
    postSideEffect: (SideEffect) -> Unit,
    onIntent: (Intention) -> Unit,
    view: View,
    noResultsContent: @Composable (() -> Unit)? = null
) {
    // Reward groups are drawn first, above the reminders. An empty `userRewardGroups` list emits
    // nothing here.
    ClaimPrizeCarousel(
        rewardGroups = userRewardGroups,
        onIntent = onIntent
    )

    // The lambda is remembered with `onIntent` as its key, so `ReminderCards` gets a stable
    // callback and is not recomposed only because a fresh lambda was created.
    val onReminderDismissed = remember(onIntent) {
        { reminder: ReminderItem -> onIntent(Intention.ReminderDismissed(reminder)) }
    }

    // A reminder tap does two things in order: it records the analytics intent, then posts
    // navigation to the tournament whose id is the reminder's `matchupId`.
    val onReminderClick = remember(onIntent, postSideEffect) {
        { reminder: ReminderItem ->
            onIntent(Intention.TrackAnalytic(FeaturedGamesAnalytics.ReminderCardPressed))
            postSideEffect(
                SideEffect.NavigateToTournament(
                    tournamentId = reminder.matchupId
                )
            )
        }
    }

    ReminderCards(
        state = state,
        onReminderDismissed = onReminderDismissed,
        onReminderTapped = onReminderClick,
        modifier = Modifier.padding(bottom = 30.dp)
    )

    if (isLocationPickerVisible) {
        // This `remember` sits inside the `if`, so its slot exists only while the picker is
        // visible. Hiding the picker drops the lambda, and it is rebuilt when the picker shows
        // again.
        val onLocationSelectorClick = remember(view, onIntent) {
            {
                // The haptic fires before the intent is dispatched, so feedback does not wait on
                // whatever handles `ShowPickLocationScreen`.
                performToggleHaptic(view, true)
                onIntent(Intention.ShowPickLocationScreen)
            }
        }

        LocationSelector(
            location = selectedTournamentLocation,
            openLocationPicker = onLocationSelectorClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
        )
    }

    // Any extra content sits between the location selector and the game rows.
    noResultsContent?.invoke()

    // Every row gets 30dp of bottom padding except the last, which gets 16dp. For example, with
    // three rows, indices 0 and 1 get 30dp and index 2 gets 16dp.
    state.featuredGameRows.forEachIndexed { index: Int, featuredGameRow: FeaturedGameRow ->
        val rowModifier = Modifier.padding(
            bottom = if (index < state.featuredGameRows.size - 1) 30.dp else 16.dp
        )
        val isScrollableRow = featuredGameRow.isFeaturedScrollRow
        // One state flag picks the layout for all rows at once: vertical columns when set,
        // horizontal carousels otherwise.
        if (state.showVerticalTournaments) {
            FeaturedGamesColumnComponent(
                user = state.userState,
                row = featuredGameRow,
                onIntent = onIntent,
                modifier = rowModifier,
                reloadingFeaturedGames = state.reloadingFeaturedGames,
                loadingLeaderboardTournamentIds = state.loadingLeaderboardTournamentIds
            )
        } else {
            val onPeekAnimationShown = remember(onIntent) {
                { onIntent(Intention.CarouselPeekAnimationShown) }
            }

            // Paging applies only to rows where `isFeaturedScrollRow` is true. `canLoadMore` also
            // needs a non-null `nextTournamentsOffset`. `isLoadingMore` is true while either more
            // tournaments are loading or the rail is refreshing. Other rows always receive false
            // for both.
            FeaturedGamesRowComponent(
                cardWidth = cardWidth,
                user = state.userState,
                featuredGames = featuredGameRow,
                onIntent = onIntent,
                modifier = rowModifier,
                shouldShowPeekAnimation = state.shouldShowCarouselPeekAnimation,
                onPeekAnimationShown = onPeekAnimationShown,
                reloadingFeaturedGames = state.reloadingFeaturedGames,
                canLoadMore = isScrollableRow && state.nextTournamentsOffset != null,
                isLoadingMore = isScrollableRow &&
                    (state.isLoadingMoreTournaments || state.isRefreshingTournamentRail),
                onLoadMore = remember(onIntent) {
                    { onIntent(Intention.LoadMoreTournaments) }
                },
                loadingLeaderboardTournamentIds = state.loadingLeaderboardTournamentIds
            )
        }
    }
}

/**
 * Picks a layout by group count: zero groups emit nothing, one group is a padded full-width item,
 * and two or more become a horizontal pager with a dot indicator underneath.
 */
@Composable
private fun ClaimPrizeCarousel(
    rewardGroups: List<List<UserReward>>,
    onIntent: (Intention) -> Unit
) {
    when {
        rewardGroups.isEmpty() -> Unit

        rewardGroups.size == 1 -> ClaimPrizeItem(
            groupRewards = rewardGroups.first(),
            onIntent = onIntent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
        )

        else -> {
            // The page count is a lambda that reads `rewardGroups.size`, so the pager follows the
            // current size of the list when groups are added or removed.
            val pagerState = rememberPagerState(pageCount = { rewardGroups.size })
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                pageSpacing = 12.dp
            ) { page ->
                ClaimPrizeItem(
                    groupRewards = rewardGroups[page],
                    onIntent = onIntent
                )
            }
            // The indicator reads `pagerState.currentPage`, so the highlighted dot recomposes as
            // the pager's current page changes.
            DottedPaginationIndicator(
                totalPaginatingItem = rewardGroups.size,
                selectedIndex = pagerState.currentPage,
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
            )
        }
    }
}

/**
 * Uses the first reward's `matchupTitle` as the title. It switches to plural wording when the
 * group holds more than one reward, and it returns without emitting anything for an empty group. A
 * tap sends the whole group in `ShowClaimPrize`, not only the first reward.
 */
@Composable
private fun ClaimPrizeItem(
    groupRewards: List<UserReward>,
    onIntent: (Intention) -> Unit,
    modifier: Modifier = Modifier
) {
    val singleReward = groupRewards.firstOrNull() ?: return
    val isMultiple = groupRewards.size > 1
    val onClick = remember(groupRewards, onIntent) {
        { onIntent(Intention.ShowClaimPrize(groupRewards)) }
    }
    ClaimPrizeSection(
        onClaimPrizeClick = onClick,
        title = singleReward.matchupTitle,
        description = if (isMultiple) "Tap here to claim your rewards!" else "Tap here to claim your reward!",
        claimTitle = if (isMultiple) "Claim Your Rewards!" else "Claim Your Reward!",
        modifier = modifier
    )
}
