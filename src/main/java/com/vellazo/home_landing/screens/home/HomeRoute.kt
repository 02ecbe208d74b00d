/*
 * Builds the home screen by wiring two view models into HomeScreen. Its flows are collected as
 * Compose state, plain view model properties are read directly, and view model calls and
 * navigation callbacks are wrapped in lambdas that the screen calls back. HomeViewModel handles
 * the feed, sorting, dialogs and contest actions. FilterFeedViewModel holds the sport, schedule
 * and search choices for the feed filter. Lifecycle hooks refresh state on resume and record
 * backgrounding on stop, and a non-cancelable loading dialog appears while the contest list state
 * is Loading with overlay text.
 */
package com.vellazo.home_landing.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.vellazo.Balance
import com.vellazo.RecommendedMatchup
import com.vellazo.VerificationProcedure
import com.vellazo.base_contest_list_components.ContestListUiState
import com.vellazo.core.designsystem.component.OnLifecycleEvent
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.home_landing.view_models.HomeViewModel
import com.vellazo.matchup.MatchupType
import com.vellazo.sports_contests.ContestSortItem
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.PlayerFilter

@Composable
internal fun HomeRoute(
    navigateToAddFundsMethod: () -> Unit,
    onBackClicked: () -> Unit,
    navigateToCreateSportsContestMethod: (MatchupType?) -> Unit,
    navigateToGYPContestCreation: () -> Unit,
    navigateToCreateRecommendedContestMethod: (String, String, String) -> Unit,
    navigateToUserInfo: () -> Unit,
    navigateToLogin: () -> Unit,
    launchVerificationFlow: (verificationProcedure: VerificationProcedure) -> Unit,
    onCreateTakeEmClicked: (String, String?, String?) -> Unit,
    navigateToContestDetails: (MatchupType) -> Unit,
    viewModel: HomeViewModel,
    filterFeedViewModel: FilterFeedViewModel
) {
    // Each flow is collected with collectAsState, so every new emission recomposes HomeRoute and
    // passes the latest value down to HomeScreen.
    val sideEffectsUiState by viewModel.uiState.collectAsState()
    val searchText by viewModel.searchText.collectAsState()
    val sort by viewModel.sortItem.collectAsState()
    val selectedSport by filterFeedViewModel.selectedSport.collectAsState()
    val activeSports by filterFeedViewModel.activeSportsFlow.collectAsState()
    val filteredSchedulesFlowResult by filterFeedViewModel.filteredSchedulesFlow.collectAsState()
    val selectedSchedule by filterFeedViewModel.selectedSchedule.collectAsState()

    // These helpers run on every composition: one registers the lifecycle observer and the other
    // decides whether the loading dialog is part of the UI.
    HandleLifecycleEvents(viewModel)
    ShowLoadingDialogIfNeeded(sideEffectsUiState)

    val onUserInfoClicked = { navigateToUserInfo() }

    val allowedContestTypeConfiguration = viewModel.allowedContestTypeConfiguration
    val contestsListItems = viewModel.publicFeedListItems
    val bannerList = viewModel.bannerItems
    val liveContestMaxAcceptMinutes = viewModel.configuration.liveContestMaxAcceptMinutes
    val isPullRefreshing = viewModel.isPullRefreshing
    val notificationCount = viewModel.notificationCount
    val maxGypPlayerCount = viewModel.configuration.gypMaxTeamSize
    val hasInProgressContests = viewModel.inProgressContests.isNotEmpty()
    val showAcceptContestOverlay = viewModel.showAcceptContestOverlay
    val playerFilter = viewModel.playerFilter
    // The view model returns a Boolean for this request, and a false result sends the user to
    // login instead of changing the overlay.
    val updateShowAcceptContestOverlay = { show: Boolean ->
        val success = viewModel.updateShowAcceptContestOverlay(show)
        if (!success) {
            navigateToLogin()
        }
    }
    // The screen's flag is forwarded as isPullToRefresh, and clearContests is always true, so
    // every refresh from the screen empties the current contest list first.
    val refreshFeed =  { shouldReloadGyp: Boolean ->
        viewModel.refreshFeed(isPullToRefresh = shouldReloadGyp, clearContests = true)
    }
    // The arguments go in the order owner player id, opponent player id, owner metric id. Both
    // player ids are cast to String, while the metric id is passed as it is.
    val onRecommendedMatchupClick: (RecommendedMatchup) -> Unit = { recommendedMatchup ->
        navigateToCreateRecommendedContestMethod(
            recommendedMatchup.ownerPlayer.id as String,
            recommendedMatchup.opponentPlayer.id as String,
            recommendedMatchup.ownerMetric.id
        )
    }
    // This wraps the navigation callback with a non-null MatchupType, whereas
    // navigateToCreateSportsContestMethod itself also accepts null.
    val onCreateContestClicked: (MatchupType) -> Unit = { matchupType ->
        navigateToCreateSportsContestMethod(matchupType)
    }
    // Although the value name mentions creating with a friend, this lambda is passed to the screen
    // as onPassContest and only calls declineContest for the given matchup.
    val onCreateContestWithFriendItemClicked: (MatchupType) -> Unit = { matchupType ->
        viewModel.declineContest(matchupType)
    }
    val getCurrentUser = viewModel.currentUser
    val showDeclineContestDialog = viewModel.showDeclineContestDialog
    val updateDeclineContestDialog = { show: Boolean ->
        viewModel.updateDeclineContestDialog(show)
    }
    val clearAlert = {
        viewModel.clearAlert()
    }
    val updateSearchText = { searchText: String ->
        viewModel.updateSearchText(searchText)
    }
    val dialogUiState = viewModel.dialogState
    // The feed counts as refreshing while the public feed is still initializing or while a refresh
    // is running. This is separate from isPullRefreshing, which is passed to the screen on its
    // own.
    val isRefreshing = viewModel.isInitializingPublic || viewModel.refreshingFeed
    val balance = viewModel.selectedBalance
    val acceptContestAction = { matchupType: MatchupType, selectedBalance: Balance ->
        viewModel.acceptContest(matchupType, selectedBalance)
    }
    val updatePlayerFilter = { playerFilter: PlayerFilter? ->
        viewModel.updatePlayerFilter(playerFilter)
    }
    val showFilterDialog = viewModel.showFilterDialog
    // As with the accept overlay, a false result from showFilterDialog leads to login rather than
    // toggling the filter dialog.
    val updateShowFilterDialog = { show: Boolean ->
        val success = viewModel.showFilterDialog(show)
        if (!success) {
            navigateToLogin()
        }
    }
    val contestSortItems = viewModel.contestSortItems
    val updateSortItem = { sortItem: ContestSortItem ->
        viewModel.updateSortItem(sortItem)
    }
    // This writes straight into the view model's selectedSport state. The collection of that state
    // above then recomposes the screen with the new sport. Schedule selection below works the same
    // way.
    val onSportSelected: (LucraSport) -> Unit = { sport ->
        filterFeedViewModel.selectedSport.value = sport
    }
    val onScheduleSelected: (LucraSchedule) -> Unit = { schedule ->
        filterFeedViewModel.selectedSchedule.value = schedule
    }
    val searchTextUi = filterFeedViewModel.searchTextUi
    val selectedFilterFlow = filterFeedViewModel.selectedFilterFlow
    // Most arguments are the wrappers built above. A few are passed as method references straight
    // from a view model, so the screen calls them with whatever arguments those methods declare.
    HomeScreen(
        navigateToAddFundsMethod = navigateToAddFundsMethod,
        navigateToUserInfo = onUserInfoClicked,
        navigateToCreateSportsContestMethod = navigateToCreateSportsContestMethod,
        navigateToGYPContestCreation = navigateToGYPContestCreation,
        allowedContestTypeConfiguration = allowedContestTypeConfiguration,
        launchVerificationFlow = launchVerificationFlow,
        contestShown = viewModel::contestShown,
        onBackClicked = onBackClicked,
        publicContests = contestsListItems,
        bannerItems = bannerList,
        liveContestMaxAcceptMinutes = liveContestMaxAcceptMinutes,
        isPullRefreshing = isPullRefreshing,
        notificationCount = notificationCount,
        updateSearchText = updateSearchText,
        searchText = searchText,
        teamMaxCapacity = maxGypPlayerCount,
        hasActiveContests = hasInProgressContests,
        showAcceptContestOverlay = showAcceptContestOverlay,
        playerFilter = playerFilter,
        updateShowAcceptContestOverlay = updateShowAcceptContestOverlay,
        updateSortItem = updateSortItem,
        selectedSortItem = sort,
        refreshFeed = refreshFeed,
        onCreateTakeEmClicked = onCreateTakeEmClicked,
        onCreateRecommendedMatchup = onRecommendedMatchupClick,
        onCreateSimilarClicked = onCreateContestClicked,
        showContestDetails = navigateToContestDetails,
        onPassContest = onCreateContestWithFriendItemClicked,
        onAcceptContest = acceptContestAction,
        currentUser = getCurrentUser,
        showDeclineContest = showDeclineContestDialog,
        updateShowDeclineContest = updateDeclineContestDialog,
        clearAlert = clearAlert,
        dialogState = dialogUiState,
        refreshingFeed = isRefreshing,
        selectedBalance = balance,
        checkAvailableFunds = viewModel::checkAvailableFunds,
        checkDeviceSecurity = viewModel::checkDeviceSecurity,
        hideSecurityRequired = viewModel::hideSecurityRequired,
        filterDoneClicked = { filterFeedViewModel.confirmFilters() },
        filterCleared = filterFeedViewModel::resetFilters,
        updatePlayerFilter = updatePlayerFilter,
        showFilterDialog = showFilterDialog,
        showFeedFilter = updateShowFilterDialog,
        contestSortItems = contestSortItems,
        allAvailableSports = activeSports,
        selectedSport = selectedSport,
        selectSport = onSportSelected,
        schedules = filteredSchedulesFlowResult,
        selectedSchedule = selectedSchedule,
        onScheduleSelected = onScheduleSelected,
        filterSearchText = searchTextUi,
        onUpdatedSearchText = filterFeedViewModel::updateSearchText,
        selectedFilters = selectedFilterFlow,
        syfFilterApplied = viewModel::syfFilterApplied,
        enableSpread = viewModel.enableSpread,
        realMoneyActionsEnabled = viewModel.realMoneyActionsEnabled
    )
}

@Composable
private fun HandleLifecycleEvents(
    viewModel: HomeViewModel
) {
    // Lifecycle-aware feed refresh
    val lifecycleEventObserver: (LifecycleOwner, Lifecycle.Event) -> Unit = { _, event ->
        when (event) {
            // Every return to the foreground triggers refreshState, including the first resume
            // after this route enters composition.
            Lifecycle.Event.ON_RESUME -> {
                // Refresh current state when returning to Home
                viewModel.refreshState()
            }
            // ON_STOP marks the home screen as backgrounded. All other lifecycle events are
            // ignored.
            Lifecycle.Event.ON_STOP -> {
                viewModel.recordHomeInBackground()
            }
            else -> Unit
        }
    }

    OnLifecycleEvent(lifecycleEventObserver)
}

@Composable
private fun ShowLoadingDialogIfNeeded(
    uiState: ContestListUiState
) {
    // Only the Loading state carries overlay text. Every other state maps to null, so no dialog is
    // shown.
    val overlayMessage = when (uiState) {
        is ContestListUiState.Loading -> uiState.overlayText
        else -> null
    }
    // The dialog stays on screen only while a message is present. It cannot be dismissed by the
    // user and disappears once the state leaves Loading or the overlay text becomes null.
    overlayMessage?.let { message ->
        LoadingDialog(cancelable = false, text = message)
    }
}
