/*
 * Renders the home feed as a Compose screen: a header view, public contests grouped by schedule
 * status under sticky headers, pull-to-refresh, a create-contest button, and dialogs for sorting,
 * filtering, accepting, declining and alerts. Most state is hoisted, so values arrive as
 * parameters and user actions leave through callbacks. Local remembered state only tracks which
 * matchup was tapped and which local dialogs are visible. Accepting a contest is a chain: the
 * overlay stores a pending action, the permission prompt runs it once allowed, and it then checks
 * device security and funds before calling onAcceptContest.
 */
package com.vellazo.home_landing.screens.home

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.vellazo.Balance
import com.vellazo.BannerItem
import com.vellazo.LucraUser
import com.vellazo.RecommendedMatchup
import com.vellazo.VerificationProcedure
import com.vellazo.base_contest_list_components.ContestListDialog
import com.vellazo.base_contest_list_components.SharedContestDialogs
import com.vellazo.common.Async
import com.vellazo.common.findActivity
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.SingleSelectDialog
import com.vellazo.core.designsystem.component.contests.AcceptContestOverlay
import com.vellazo.core.designsystem.component.dialog.CreateContestOptionsDialog
import com.vellazo.core.designsystem.component.dialog.DeclineContestDialog
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.component.lists.StickyHeader
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.data.repository.AllowedContestTypeConfiguration
import com.vellazo.home_landing.screens.home.sdk_screen.CreateMatchUpFAB
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.PublicFeedListItem
import com.vellazo.sports_contests.ContestSortItem
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.PlayerFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop

/**
 * The opt-in is needed because PullToRefreshBox is an experimental Material 3 API. Every dialog
 * visibility flag passed in comes paired with an update callback, so the caller owns that state
 * and this composable only asks for changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    navigateToAddFundsMethod: () -> Unit,
    navigateToUserInfo: () -> Unit,
    navigateToCreateSportsContestMethod: (MatchupType?) -> Unit,
    navigateToGYPContestCreation: () -> Unit,
    allowedContestTypeConfiguration: AllowedContestTypeConfiguration,
    launchVerificationFlow: (VerificationProcedure) -> Unit = { },
    contestShown: (Int) -> Unit = {},
    onBackClicked: () -> Unit,
    publicContests: Map<LucraSchedule.Status, List<PublicFeedListItem>>,
    bannerItems: List<BannerItem>,
    liveContestMaxAcceptMinutes: Double,
    isPullRefreshing: Boolean,
    notificationCount: Int?,
    updateSearchText: (String) -> Unit,
    searchText: String,
    teamMaxCapacity: Int,
    hasActiveContests: Boolean,
    showAcceptContestOverlay: Boolean,
    playerFilter: PlayerFilter?,
    updateShowAcceptContestOverlay: (Boolean) -> Unit,
    updateSortItem: (ContestSortItem) -> Unit,
    selectedSortItem: ContestSortItem?,
    refreshFeed: (Boolean) -> Unit,
    onCreateTakeEmClicked: (String, String?, String?) -> Unit,
    onCreateRecommendedMatchup: (RecommendedMatchup) -> Unit,
    onCreateSimilarClicked: (MatchupType) -> Unit,
    showContestDetails: (MatchupType) -> Unit,
    onPassContest: (MatchupType) -> Unit,
    onAcceptContest: (MatchupType, Balance) -> Unit,
    currentUser: LucraUser?,
    showDeclineContest: Boolean,
    updateShowDeclineContest: (Boolean) -> Unit,
    clearAlert: () -> Unit,
    dialogState: ContestListDialog,
    refreshingFeed: Boolean,
    selectedBalance: Balance,
    checkAvailableFunds: (Double, MatchupType) -> Boolean,
    checkDeviceSecurity: (Activity) -> Boolean,
    hideSecurityRequired: () -> Unit,
    filterDoneClicked: () -> Unit,
    filterCleared: () -> Unit,
    updatePlayerFilter: (PlayerFilter?) -> Unit,
    showFilterDialog: Boolean = false,
    showFeedFilter: (Boolean) -> Unit,
    contestSortItems: List<ContestSortItem>,
    allAvailableSports: Async<List<LucraSport>>,
    selectedSport: LucraSport?,
    selectSport: (LucraSport) -> Unit,
    schedules: List<LucraSchedule> = listOf(),
    selectedSchedule: LucraSchedule? = null,
    onScheduleSelected: (LucraSchedule) -> Unit,
    filterSearchText: String = "",
    onUpdatedSearchText: (String) -> Unit,
    selectedFilters: MutableStateFlow<SYWMatchupFilters>,
    syfFilterApplied: (SYWMatchupFilters) -> Unit,
    enableSpread: Boolean,
    realMoneyActionsEnabled: Boolean,
) {
    // The activity is resolved on each composition but is read only inside the accept action, when
    // the device security check runs.
    val activity = LocalContext.current.findActivity()
    val showPermission = remember { mutableStateOf(false) }
    // Holds a one-shot action to run after the permission prompt is allowed. Storing it in state
    // lets the accept overlay set it before the prompt is shown.
    val permissionOnDismiss: MutableState<() -> Unit> = remember { mutableStateOf({}) }
    val permissionContents = PermissionActionContents.Location
    // On allow, the prompt is hidden, the pending action runs, and the action is then reset to a
    // no-op so a later allow cannot repeat it. Dismissing only hides the prompt, so the stored
    // action stays until the next accept click overwrites it.
    PermissionActions(
        contents = permissionContents,
        show = showPermission.value,
        onDismiss = { showPermission.value = false },
        permissionAllowed = {
            showPermission.value = false
            permissionOnDismiss.value()
            permissionOnDismiss.value = {}
        }
    )

    // Keyed on Unit, this collector runs for as long as the screen is composed. A StateFlow
    // replays its current value on collect, and drop(1) skips that value, so syfFilterApplied sees
    // only later filter changes.
    LaunchedEffect(Unit) {
        selectedFilters.drop(1).collect {
            syfFilterApplied(it)
        }
    }

    LucraTheme {
        val showSortDialog = remember { mutableStateOf(false) }
        val playerFilterCleared = remember { mutableStateOf(false) }
        // Shared by the accept overlay and the decline dialog. The click handlers below set it
        // before flipping the visibility flag, so either dialog already has a matchup when it
        // appears.
        val selectedMatchup: MutableState<MatchupType?> = remember { mutableStateOf(null) }
        val showCreateOptions = remember { mutableStateOf(false) }

        val onAcceptClicked: (MatchupType) -> Unit = {
            selectedMatchup.value = it
            updateShowAcceptContestOverlay(true)
        }
        val onDeclineClicked: (MatchupType) -> Unit = {
            selectedMatchup.value = it
            updateShowDeclineContest(true)
        }

        // A pull gesture calls refreshFeed(true), while clearing the player filter in the header
        // calls it with false.
        PullToRefreshBox(
            isRefreshing = isPullRefreshing,
            onRefresh = { refreshFeed(true) },
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor()),
        ) {
            // This list state is shared with every feed row, which read its first visible index.
            val listState = rememberLazyListState()

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState
                ) {
                    // The header view is always item 0, so it counts toward the list indices seen
                    // by contestShown.
                    item {
                        // The sort label falls back to an empty string when nothing is selected,
                        // and a null notification count is shown as 0. Money actions are shown
                        // only when the configuration is not FTP-only and real-money actions are
                        // enabled.
                        MainHomeView(
                            updateSearchText,
                            searchText,
                            playerFilter,
                            selectedSortItem?.value ?: "",
                            hasActiveContests,
                            currentUser,
                            bannerItems,
                            { showSortDialog.value = true },
                            { showFeedFilter(true) },
                            {
                                // Clearing the player filter updates the caller's filter to null
                                // and then refreshes the feed with false.
                                playerFilterCleared.value = true
                                updatePlayerFilter(null)
                                refreshFeed(false)
                            },
                            navigateToUserInfo,
                            onBackClicked,
                            onProfile = navigateToUserInfo,
                            notificationCount = notificationCount ?: 0,
                            refreshingFeed = refreshingFeed,
                            publicMatchupAvailable = publicContests.isNotEmpty(),
                            showMoney = !allowedContestTypeConfiguration.isFTPOnly() && realMoneyActionsEnabled,
                            onCreateRecommended = {
                                it.ownerPlayer.id
                                it.opponentPlayer.id
                                it.ownerMetric.id
                                onCreateRecommendedMatchup(it)
                            }
                        )
                    }
                    // Each map entry adds one sticky header followed by its rows, in the map's
                    // iteration order. Only IN_PROGRESS gets "LIVE GAMES"; every other status is
                    // titled "COMING UP".
                    publicContests.forEach { (status, publicFeedListItems) ->
                        val headerTitle = if (status == LucraSchedule.Status.IN_PROGRESS) "LIVE GAMES" else "COMING UP"
                        item {
                            StickyHeader(
                                title = headerTitle,
                                modifier = Modifier.padding(vertical = 16.dp)
                            )
                        }
                        // Rows are keyed by id so they keep their state when the list changes.
                        // LazyColumn requires keys to be unique across the whole list, including
                        // across status groups.
                        items(publicFeedListItems, key = { it.id }) { feedItem ->
                            val firstVisibleIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
                            // Each composed row has its own effect keyed on the shared first
                            // visible index, so contestShown can fire once per visible row when
                            // that index changes. The index counts every item: with the header at
                            // 0, a sticky header at 1 and rows at 2 and 3, scrolling the second
                            // row to the top reports 3.
                            LaunchedEffect(firstVisibleIndex) {
                                contestShown(firstVisibleIndex)
                            }
                            PublicFeedListItemRow(
                                feedItem = feedItem,
                                onCreateSimilarClicked = onCreateSimilarClicked,
                                showContestDetails = showContestDetails,
                                onAcceptClicked = onAcceptClicked,
                                onDeclineClicked = onDeclineClicked,
                                enableSpread = enableSpread,
                                liveContestMaxAcceptMinutes = liveContestMaxAcceptMinutes,
                                onCreateTakeEmClicked = onCreateTakeEmClicked
                            )
                        }
                    }
                }
            }

            // This dialog is shown only for the Both configuration. Each choice navigates first
            // and then hides the dialog.
            CreateContestOptionsDialog(
                showCreateOptions.value,
                {
                    navigateToGYPContestCreation()
                    showCreateOptions.value = false
                },
                {
                    // Sports contest creation is started with null rather than a matchup, as the
                    // FAB also does.
                    navigateToCreateSportsContestMethod(null)
                    showCreateOptions.value = false
                },
                { showCreateOptions.value = false }
            )

            // The button branches on the sealed configuration: Both opens the options dialog,
            // while GYP and SYW navigate straight to their own creation flow.
            CreateMatchUpFAB(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                onClick = {
                    when (allowedContestTypeConfiguration) {
                        is AllowedContestTypeConfiguration.Both -> showCreateOptions.value = true
                        is AllowedContestTypeConfiguration.GYP -> navigateToGYPContestCreation()
                        is AllowedContestTypeConfiguration.SYW -> navigateToCreateSportsContestMethod(null)
                    }
                }
            )
        }

        if (showSortDialog.value) {
            // The dialog's selection index maps back into contestSortItems, so these labels must
            // stay in the same order as that list.
            val data = contestSortItems.map { item ->
                item.value
            }

            SingleSelectDialog(
                "Select Sort Order",
                data,
                { index ->
                    updateSortItem(contestSortItems[index])
                    showSortDialog.value = false
                },
                { showSortDialog.value = false },
                selectedSortItem?.value,
                showSortDialog.value
            )
        }

        // The done action runs filterDoneClicked before hiding the sheet, while the clear action
        // hides the sheet first and then calls filterCleared. The final callback also clears the
        // filters.
        FilterFeedBottomSheet(
            showFilterDialog,
            {
                filterDoneClicked()
                showFeedFilter(false)
            },
            {
                showFeedFilter(false)
                filterCleared()
            },
            onUpdatedSearchText,
            allAvailableSports,
            selectedSport,
            selectSport,
            schedules,
            selectedSchedule,
            onScheduleSelected,
            filterSearchText,
            { filterCleared() }
        )

        // The overlay is composed whenever a matchup has been selected. The selection is never
        // reset here, so showAcceptContestOverlay alone decides whether the overlay is visible.
        selectedMatchup.value?.let { matchup ->
            val wager = if (matchup is GamesMatchupType) {
                // For games matchups, the wager is the first team's amount for the current user,
                // or 0.0 when there is no team. Every other matchup type checks funds against 0.0.
                matchup.firstTeam(currentUser, teamMaxCapacity)?.wagerAmount ?: 0.0
            } else {
                0.0
            }
            // The accept button runs nothing directly: it stores the action and opens the
            // permission prompt. The action reads selectedMatchup at run time rather than the
            // captured matchup, and it hides the overlay only if both the security check and the
            // funds check pass. Otherwise the overlay stays open.
            AcceptContestOverlay(
                {
                    // Accepting runs once the permission prompt is confirmed
                    permissionOnDismiss.value = {
                        if (checkDeviceSecurity(activity!!)) {
                            if (checkAvailableFunds(wager, selectedMatchup.value!!)) {
                                onAcceptContest(selectedMatchup.value!!, selectedBalance)
                                updateShowAcceptContestOverlay(false)
                            }
                        }
                    }
                    showPermission.value = true
                },
                { updateShowAcceptContestOverlay(false) },
                showAcceptContestOverlay
            )
        }

        // The decline dialog needs both the caller's flag and a selected matchup. Confirming
        // passes on the contest first and then hides the dialog.
        if (showDeclineContest && selectedMatchup.value != null) {
            DeclineContestDialog(
                { updateShowDeclineContest(false) },
                {
                    onPassContest(selectedMatchup.value!!)
                    updateShowDeclineContest(false)
                }
            )
        }

        // Alert states are shown here with clearAlert as both of the dialog's callbacks. All other
        // dialog states, including any non-alert state, go to SharedContestDialogs along with the
        // add-funds, verification and security-hiding callbacks.
        when (dialogState) {
            is ContestListDialog.Alert -> {
                SimpleTextDialog(
                    dialogState.alertData.message,
                    dialogState.alertData.action,
                    dialogState.alertData.subtitle,
                    clearAlert,
                    clearAlert,
                    true
                )
            }

            else -> {
                SharedContestDialogs(
                    dialogState,
                    navigateToAddFundsMethod,
                    launchVerificationFlow,
                    hideSecurityRequired,
                    clearAlert
                )
            }
        }
    }
}
