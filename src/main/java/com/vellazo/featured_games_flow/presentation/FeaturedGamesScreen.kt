/*
 * Renders the featured games home screen from state it is handed, and reports every user action
 * back to the caller as an Intention or a SideEffect. Its only local state is the
 * location-permission dialog flag and the action to run once permission is granted. A lifecycle
 * effect sends OnResume on each resume. A disposable effect resets the home filter when the screen
 * leaves composition for good. The body wraps a top bar and a scrolling column in pull-to-refresh,
 * shows the filter controls, then branches on Loading, NoGamesAvailable or FeaturedGames, and
 * draws the filter sheet on top. The previews feed mock state with no-op callbacks.
 */
package com.vellazo.featured_games_flow.presentation

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.vellazo.common.findActivity
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LocalHideCloseButton
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.data.forge.MockFeaturedPageData
import com.vellazo.featured_games_flow.presentation.components.NoGamesAvailableCard
import com.vellazo.featured_games_flow.presentation.components.filter.ActiveFilterChipsRow
import com.vellazo.featured_games_flow.presentation.components.filter.FilterBottomSheet
import com.vellazo.featured_games_flow.presentation.components.filter.FilterNoResultsCard
import com.vellazo.featured_games_flow.presentation.components.filter.TournamentSearchBar
import com.vellazo.featured_games_flow.state.mvi.AuthRequiredIntention
import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.HomeFilterState
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.matchup.TournamentLocation
import com.vellazo.matchup.UserReward

/**
 * The layout is driven entirely by its parameters, so a change to games, filters or user only
 * shows up after the caller supplies new state in response to the intentions sent from here.
 */
@Composable
internal fun FeaturedGamesScreen(
    user: UserState,
    state: GameListScreenState,
    selectedTournamentLocation: TournamentLocation?,
    isLocationPickerVisible: Boolean,
    userRewardGroups: List<List<UserReward>>,
    homeFilter: HomeFilterState,
    postSideEffect: (SideEffect) -> Unit,
    onIntent: (Intention) -> Unit,
    view: View,
) {
    // Controls whether PermissionActions shows the location dialog; both dismissing and allowing
    // set it back to false.
    var showPermissionDialog by remember { mutableStateOf(false) }
    // Holds the work to run once location permission is allowed; it is reset to a no-op after
    // running, so one grant fires a stored action at most once.
    var permissionAction: () -> Unit by remember { mutableStateOf({}) }

    // Filter UI and the filter sheet need an enabled home filter and an authed session.
    val filtersEnabled = homeFilter.enabled && user is UserState.Authed

    // Width of the big featured game card: 90% of the screen width.
    val bigCardWidth = (LocalConfiguration.current.screenWidthDp * 0.9f).dp

    // repeatOnLifecycle runs its block each time the owner enters RESUMED and cancels it when the
    // owner drops below, so OnResume is sent on every return to the screen, not only on first
    // composition.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            onIntent(Intention.OnResume)
        }
    }

    // Reset the home filter when the user leaves the flow. Skipped on
    // configuration changes so screen rotation doesn't wipe the selection.
    val activity = LocalContext.current.findActivity()
    // Keyed on Unit, so onDispose runs only when this screen leaves composition, not on
    // recompositions.
    DisposableEffect(Unit) {
        onDispose {
            // findActivity can yield null, and "== true" treats null as not changing, so in that
            // case the filters are still reset.
            if (activity?.isChangingConfigurations == true) return@onDispose
            onIntent(Intention.FilterIntention.ResetFilters)
        }
    }

    // Allowing permission hides the dialog first, then runs the stored action and clears it; a
    // dismissal leaves the stored action in place.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showPermissionDialog,
        onDismiss = {
            showPermissionDialog = false
        },
        permissionAllowed = {
            showPermissionDialog = false
            permissionAction()
            permissionAction = {}
        }
    )

    // When the local flag is set, the navigation icon slot stays empty and there is no way to send
    // ExitFlow from the top bar.
    val hideCloseButton = LocalHideCloseButton.current
    // Only the FeaturedGames state can show the refresh spinner; Loading and NoGamesAvailable
    // always report false.
    val isRefreshing = state is GameListScreenState.FeaturedGames && state.reloadingFeaturedGames
    // For any UserState other than Authed or UnAuthed, the funds icon and avatar are hidden and
    // slide in once the user becomes one of those two.
    val showTrailingContent = user is UserState.Authed || user is UserState.UnAuthed

    // The guard in onRefresh ignores a pull unless FeaturedGames is shown and no reload is
    // running, so overlapping pulls never queue duplicate PullToRefresh intents.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            if (state is GameListScreenState.FeaturedGames && !state.reloadingFeaturedGames) {
                onIntent(Intention.PullToRefresh)
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundDimColor())
    ) {
        // The column below applies contentPadding after verticalScroll, so the padding scrolls
        // with the content instead of staying fixed around it.
        LucraTopBarScaffold(
            topBar = {
                LucraTopBar(
                    navigationIcon = {
                        if (!hideCloseButton) {
                            // Closing goes out as a SideEffect, not an Intention, leaving exit
                            // handling to the caller's side-effect channel.
                            LucraTopBarDefaults.BackButton(
                                onClick = { postSideEffect(SideEffect.ExitFlow) },
                                icon = painterResource(LucraIcons.closeIcon)
                            )
                        }
                    },
                    actions = {
                        AnimatedVisibility(
                            visible = showTrailingContent,
                            enter = slideInHorizontally(tween(300)) { it },
                            exit = slideOutHorizontally(tween(300)) { it }
                        ) {
                            // The enclosing AnimatedVisibility offsets the row by its full width
                            // on both enter and exit, so it slides in from and out past the right
                            // edge over 300 ms.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // realMoneyActionsEnabled is read from whatever state variant is
                                // current, so the funds icon can appear even while loading.
                                if (state.realMoneyActionsEnabled) {
                                    Icon(
                                        painter = painterResource(LucraIcons.dollarSquare),
                                        contentDescription = "loadup",
                                        modifier = Modifier
                                            .size(30.dp)
                                            .clickable {
                                                // The analytics event is sent before the
                                                // auth-required intention, so the tap is tracked
                                                // whether or not the user is signed in.
                                                onIntent(Intention.TrackAnalytic(FeaturedGamesAnalytics.FundsIconPressed))
                                                onIntent(AuthRequiredIntention.OpenAddOrWithdrawFundsBottomSheet)

                                            },
                                        tint = onBackgroundColor()
                                    )
                                }
                                // For an UnAuthed user the safe cast yields null, so the avatar
                                // receives no user.
                                LucraUserAvatar(
                                    modifier = Modifier
                                        .size(30.dp)
                                        .clickable {
                                            // Profile navigation is sent as a plain Intention for
                                            // any user state that shows the avatar.
                                            onIntent(Intention.NavigateToUserProfile)
                                        },
                                    user = (user as? UserState.Authed)?.user
                                )
                            }
                        }
                    }
                )
            }
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundDimColor())
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding)
            ) {
                // Home filter UI: search bar + chips + trigger rendered above
                // the state branches so they're always visible. When filters
                // are disabled, the code in these blocks is skipped entirely.
                if (filtersEnabled) {
                    // Search text from the filter state is passed only as the bar's initial text.
                    // Each edit sends SearchTextChanged and a commit sends SearchCommitted, so
                    // typing alone and committing a search arrive as separate intentions.
                    // searchResetVersion is passed in alongside it.
                    TournamentSearchBar(
                        initialSearchText = homeFilter.searchText,
                        activeFilterCount = homeFilter.activeFilterCount,
                        onSearchTextChange = {
                            onIntent(Intention.FilterIntention.SearchTextChanged(it))
                        },
                        onSearchCommitted = {
                            onIntent(Intention.FilterIntention.SearchCommitted(it))
                        },
                        onClearText = {
                            onIntent(Intention.FilterIntention.ClearSearchText)
                        },
                        onFilterClick = {
                            onIntent(Intention.FilterIntention.OpenFilterPanel)
                        },
                        searchResetVersion = homeFilter.searchResetVersion,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    )

                    // The 12 dp gap is added only with the chips, so a filter with no chips leaves
                    // just the 16 dp spacer under the search bar.
                    if (homeFilter.activeChips.isNotEmpty()) {
                        Spacer(Modifier.height(12.dp))
                        ActiveFilterChipsRow(
                            chips = homeFilter.activeChips,
                            onChipRemoved = { slot ->
                                onIntent(Intention.FilterIntention.RemoveActiveFilter(slot))
                            },
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                }

                // Exhaustive over the three screen states; the filter controls above stay in place
                // across all of them.
                when(state) {
                    GameListScreenState.Loading -> {
                        // The skeleton uses the same 90% width as the real card, for example 360
                        // dp on a 400 dp wide screen.
                        FeaturedGamesLoadingScreen(
                            bigCardWidth = bigCardWidth
                        )
                    }
                    is GameListScreenState.NoGamesAvailable -> {
                        // This button sends ReloadFeaturedGames, not PullToRefresh, so it skips
                        // the reloading guard used by the pull gesture.
                        NoGamesAvailableCard(
                            onRefreshClicked = { onIntent(Intention.ReloadFeaturedGames) },
                            modifier = Modifier.padding(16.dp),
                        )
                    }
                    is GameListScreenState.FeaturedGames -> {
                        // Route the tournament-rail empty/refreshing state through
                        // either the "no results" card (user has an active query) or
                        // a shimmer placeholder while the rail is refreshing.
                        val showNoResults = filtersEnabled &&
                            state.tournamentRailIsEmpty &&
                            homeFilter.hasActiveQuery &&
                            !state.isRefreshingTournamentRail
                        // The refreshing flag makes the two cases exclusive. An empty rail with an
                        // active query shows the shimmer while refreshing, then the no-results
                        // card once refreshing ends if the rail is still empty. An empty rail with
                        // no query shows neither, and null is passed.
                        val showShimmer = filtersEnabled &&
                            state.tournamentRailIsEmpty &&
                            state.isRefreshingTournamentRail
                        // noResultsContent is a nullable composable, so the loaded screen decides
                        // where to place the card or shimmer, or shows nothing.
                        FeaturedGamesLoadedScreen(
                            cardWidth = bigCardWidth,
                            state = state,
                            selectedTournamentLocation = selectedTournamentLocation,
                            isLocationPickerVisible = isLocationPickerVisible,
                            userRewardGroups = userRewardGroups,
                            postSideEffect = postSideEffect,
                            onIntent = onIntent,
                            view = view,
                            noResultsContent = when {
                                // The outer braces are the when branch and the inner braces build
                                // the composable lambda that becomes its value.
                                showNoResults -> {
                                    {
                                        FilterNoResultsCard(
                                            onResetFilters = {
                                                onIntent(Intention.FilterIntention.ResetFilters)
                                            },
                                            modifier = Modifier.padding(
                                                start = 16.dp,
                                                end = 16.dp,
                                                bottom = 30.dp,
                                            ),
                                        )
                                    }
                                }
                                showShimmer -> {
                                    {
                                        // Sized at the big card's width and 414 dp tall, with the
                                        // same start and bottom insets used for the tournament
                                        // rail slot.
                                        BigFeaturedGameCardShimmer(
                                            modifier = Modifier
                                                .padding(start = 16.dp, bottom = 30.dp)
                                                .width(bigCardWidth)
                                                .height(414.dp),
                                        )
                                    }
                                }
                                else -> null
                            },
                        )
                        // Shown below the loaded content inside the scroll, not as an overlay, so
                        // the 200 dp progress box adds to the column's height while a join is in
                        // progress.
                        AnimatedVisibility(visible = state.attemptingToJoinTournament) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The spinner is fixed at 100 dp and centred in the 200 dp box.
                                LucraLoggedInProgressIndicator(modifier = Modifier.size(100.dp))
                            }
                        }
                    }
                }
            }
        }
    }

    // Filter sheet is outside the PullToRefreshBox so it floats above the
    // whole screen. Only rendered when filters are enabled and the user is authed.
    if (filtersEnabled) {
        // rememberModalBottomSheetState is called only inside this branch, so its state is dropped
        // whenever filtersEnabled turns false. Apply sends the final selection, while
        // PendingSelectionChanged reports in-progress edits, presumably so the caller can refresh
        // countState.
        FilterBottomSheet(
            show = homeFilter.isPanelOpen,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            availableGames = homeFilter.availableGames,
            tenantCustomFields = homeFilter.tenantCustomFields,
            appliedSelection = homeFilter.selection,
            countState = homeFilter.countState,
            onApply = { onIntent(Intention.FilterIntention.ApplyFilters(it)) },
            onPendingSelectionChanged = { onIntent(Intention.FilterIntention.PendingSelectionChanged(it)) },
            onDismiss = { onIntent(Intention.FilterIntention.CloseFilterPanel) },
        )
    }

}

/**
 * The user is always UnAuthed here, so filtersEnabled is false and no filter controls or sheet
 * render in any preview, even when homeFilter is given.
 */
@Composable
@Preview
private fun FeaturedGamesScreenPreview(
    state: GameListScreenState,
    homeFilter: HomeFilterState = HomeFilterState(),
) {
    // The screen reads theme colours such as backgroundDimColor, so it is wrapped in LucraTheme
    // even in previews.
    LucraTheme {
        FeaturedGamesScreen(
            user = UserState.UnAuthed,
            state = state,
            selectedTournamentLocation = null,
            isLocationPickerVisible = false,
            userRewardGroups = emptyList(),
            homeFilter = homeFilter,
            postSideEffect = {},
            onIntent = {},
            view = LocalView.current
        )
    }
}

@Composable
@Preview
private fun FeaturedGamesScreenLoadingPreview() {
    // Shows the skeleton branch with default filter state.
    FeaturedGamesScreenPreview(GameListScreenState.Loading)
}

@Composable
@Preview
private fun FeaturedGamesScreenNoGamesPreview() {
    // Uses a NoGamesAvailable with its default arguments, so the refresh card is shown with no-op
    // callbacks.
    FeaturedGamesScreenPreview(GameListScreenState.NoGamesAvailable())
}

@PreviewLightDark
@Composable
private fun FeaturedGamesScreenLoadedPreview() {
    // One row at order 0 filled with mock rail items, with no reminders, and drawn in both light
    // and dark themes.
    FeaturedGamesScreenPreview(
        state = GameListScreenState.FeaturedGames(
            userState = UserState.UnAuthed,
            featuredGameRows = listOf(
                FeaturedGameRow(
                    order = 0,
                    title = "Featured Tournaments",
                    description = "Play for real prizes",
                    items = MockFeaturedPageData.railItems
                )
            ),
            reminderItems = emptyList(),
        )
    )
}
