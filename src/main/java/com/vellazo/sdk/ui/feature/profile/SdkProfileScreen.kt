/*
 * Draws the SDK profile screen and pages its matchup list. SdkProfileRoute collects the view
 * model's flows, builds the mega menu entries and places a top bar and one LazyColumn inside
 * MegaMenuScreen. profileMatchups adds the tab, chip and row items to that column, and
 * ProfileMatchupRow draws one row. The selected type and status live in the view model: tabs and
 * chips write them through updateMatchupType and updateMatchupStatus, and the next recomposition
 * reads them back. While the user info is Shown, a flow of the list's last visible index and item
 * count runs through the screen's map and filter flows and is collected with the current matchups
 * state and loadMoreMatchups.
 */
package com.vellazo.sdk.ui.feature.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.notification.navigation.NotificationDestination
import com.vellazo.LucraNavigationDestination
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.ImageCropperView
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.megamenu.MegaMenuScreen
import com.vellazo.core.designsystem.component.megamenu.MenuItemLarge
import com.vellazo.core.designsystem.component.megamenu.MenuItemSmall
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.home_landing.navigation.ContactUsDestination
import com.vellazo.matchup.MatchupType
import com.vellazo.profile.components.shared.LoadingFailedScreen
import com.vellazo.profile.matchups.ProfileMatchupItem
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.screens.profile_landing.UpdateUsernameBottomSheet
import com.vellazo.profile.screens.ui_states.ProfileLandingUserInfoIUiState
import com.vellazo.profile.screens.ui_states.SelectedStatState
import com.vellazo.sdk.ui.feature.profile.analytic.ProfileAnalytics
import com.vellazo.sdk.ui.feature.profile.navigation.SdkStatsSummaryLandingDestination
import com.vellazo.sdk.ui.feature.responsible_gaming.navigation.ResponsibleGamingFormDestination
import com.vellazo.transaction_history.navigation.TransactionHistoryDestination
import kotlinx.coroutines.launch

/**
 * More matchups are requested once the last visible row is this close to the end of the list.
 */
private const val LoadMoreThreshold = 3

/**
 * The SDK profile screen: header with funds actions, the user's matchups by type and status, the
 * mega menu and the username sheet. The view model is scoped to this back-stack entry, which the
 * stats summary screen shares.
 */
@Composable
internal fun SdkProfileRoute(
    onBackClick: () -> Unit,
    onWithdrawFundsClick: () -> Unit,
    onAddFundsClick: () -> Unit,
    navigateToDemographicCollection: () -> Unit,
    navigateToFindTournament: () -> Unit,
    launchVerificationThenAddFunds: (procedure: VerificationProcedure) -> Unit,
    launchVerificationThenWithdrawFunds: (procedure: VerificationProcedure) -> Unit,
    navigateToCreateSportsContestMethod: (matchupType: MatchupType) -> Unit,
    navigateToGYPContestCreation: () -> Unit,
    navigateToTournament: (tournamentId: String) -> Unit,
    navigateToRecreationalMatchupDetails: (Id: String) -> Unit,
    onNavigateToDestination: (destination: LucraNavigationDestination, route: String) -> Unit,
    navigateToAchievements: () -> Unit,
    viewModel: SdkProfileLandingViewModel = viewModel(
        factory = SdkProfileLandingViewModel.Factory(LocalSdkDependencies.current)
    ),
) {
    // Kept for signOut and for the content resolver used when an avatar image is picked.
    val context = LocalContext.current
    // Scoped to this composition; it is needed because DrawerState.open suspends.
    val scope = rememberCoroutineScope()
    // Held here so the top bar, the header and the menu all drive the same drawer.
    val megaMenuState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // Each collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val profileUiState by viewModel.profileStateFlow.collectAsStateWithLifecycle()
    val fundsActionFlags by viewModel.fundsActionFlags.collectAsStateWithLifecycle()
    // Gates both the large menu entries and the header's funds controls.
    val showMoneyRelatedComponents by viewModel.showMoneyRelatedComponents.collectAsStateWithLifecycle()
    // Read before the when below, so the paging effect can be keyed on it even while the user info
    // is still loading.
    val profileMatchupsUiState by viewModel.profileMatchupsStateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so loadProfile is tracked once each time the route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.trackAnalytic(ProfileAnalytics.loadProfile)
    }

    // Shared by the top bar and the header, so both log the same analytic event before navigating.
    val navigateToNotifications = {
        viewModel.trackAnalytic(ProfileAnalytics.notificationsPressed)
        onNavigateToDestination(NotificationDestination, NotificationDestination.route)
    }
    // Logs the event right away, then opens the drawer in a coroutine, since open animates and
    // suspends.
    val openMegaMenu: () -> Unit = {
        viewModel.trackAnalytic(ProfileAnalytics.hamburgerMenuPressed)
        scope.launch { megaMenuState.open() }
    }

    // Funds entries are left out when money-related components are hidden.
    val menuLarge = if (showMoneyRelatedComponents) {
        // Each entry logs its analytic event before calling the host's funds callback.
        listOf(
            MenuItemLarge(
                text = "Add Funds",
                icon = LucraIcons.coin,
                contentDescription = "Add Funds",
                onClick = {
                    viewModel.trackAnalytic(ProfileAnalytics.addFundsPressed)
                    onAddFundsClick()
                }
            ),
            MenuItemLarge(
                text = "Withdraw Funds",
                icon = LucraIcons.coin,
                contentDescription = "Withdraw Funds",
                onClick = {
                    viewModel.trackAnalytic(ProfileAnalytics.withdrawFundsPressed)
                    onWithdrawFundsClick()
                }
            ),
        )
    } else {
        // With no large entries, the mega menu shows only the small list.
        emptyList()
    }
    // Stats selects TopGames on this view model before navigating, so the summary screen opens on
    // that selection. Log Out signs out and then leaves through onBackClick, and no analytic event
    // is tracked for it.
    val menuSmall = listOf(
        MenuItemSmall(
            text = "Stats",
            onClick = {
                viewModel.trackAnalytic(ProfileAnalytics.statsPressed)
                viewModel.showStatSummaryFor(SelectedStatState.TopGames)
                onNavigateToDestination(SdkStatsSummaryLandingDestination, SdkStatsSummaryLandingDestination.route)
            }
        ),
        MenuItemSmall(
            text = "Transaction History",
            onClick = {
                viewModel.trackAnalytic(ProfileAnalytics.transactionHistoryPressed)
                onNavigateToDestination(TransactionHistoryDestination, TransactionHistoryDestination.route)
            }
        ),
        MenuItemSmall(
            text = "Lucra Support",
            onClick = {
                viewModel.trackAnalytic(ProfileAnalytics.lucraSupportPressed)
                onNavigateToDestination(ContactUsDestination, ContactUsDestination.route)
            }
        ),
        MenuItemSmall(
            text = "Responsible Gaming",
            onClick = {
                viewModel.trackAnalytic(ProfileAnalytics.responsibleGamingPressed)
                onNavigateToDestination(ResponsibleGamingFormDestination, ResponsibleGamingFormDestination.route)
            }
        ),
        MenuItemSmall(
            text = "Log Out",
            onClick = {
                viewModel.signOut(context)
                onBackClick()
            }
        ),
    )

    // The banner comes from SdkProfileScreenSingletons.lambda; the drawer state is the one
    // openMegaMenu opens.
    MegaMenuScreen(
        menuLarge = menuLarge,
        menuSmall = menuSmall,
        banner = SdkProfileScreenSingletons.lambda,
        drawerState = megaMenuState,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Placed above the when, so back, notifications and the menu stay reachable while
            // loading or after a failure.
            SdkProfileTopBar(
                onBackClick = onBackClick,
                navigateToNotifications = navigateToNotifications,
                openMegaMenu = openMegaMenu,
                notificationCount = viewModel.notificationCount,
            )
            // Copied into a local val so the Shown branch can smart-cast it and read user.
            when (val state = profileUiState) {
                // A full-screen spinner; the matchups list is not shown until the user info has
                // loaded.
                ProfileLandingUserInfoIUiState.Loading -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) { LoadingIcon() }

                // A failed user load replaces the whole body, whatever state the matchups are in.
                ProfileLandingUserInfoIUiState.LoadFailed -> LoadingFailedScreen()

                is ProfileLandingUserInfoIUiState.Shown -> {
                    // Remembered inside the Shown branch, so leaving Shown (for example back to
                    // Loading) discards it and the list starts again at the top.
                    val listState = rememberLazyListState()
                    // Pages in more matchups when the list nears its end, through the screen's
                    // map/filter flows.
                    LaunchedEffect(listState, profileMatchupsUiState) {
                        // Restarts whenever profileMatchupsUiState changes, cancelling the
                        // previous collection, so the collector is always built with the current
                        // state.
                        SdkProfileScreenFilterFlow(
                            SdkProfileScreenMapFlow(
                                snapshotFlow {
                                    // An empty layout gives index 0. The index counts the header
                                    // item (0) and the tabs item (1) before any matchup. With 20
                                    // matchups and rows up to index 18 visible, the pair is (18,
                                    // 22).
                                    val info = listState.layoutInfo
                                    (info.visibleItemsInfo.lastOrNull()?.index ?: 0) to info.totalItemsCount
                                },
                                LoadMoreThreshold,
                            )
                        ).collect(SdkProfileScreenCollector4(profileMatchupsUiState, viewModel::loadMoreMatchups))
                    }
                    // The header, the tabs and the rows share one list, so they scroll as one and
                    // the paging signal covers all of them.
                    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                        item {
                            // Both verification callbacks always pass FullKYCVerification,
                            // whatever the flags say. The flags only choose which path the header
                            // offers.
                            ProfileHeaderScreen(
                                user = state.user,
                                depositDemographicRequired = fundsActionFlags.depositDemographicRequired,
                                depositVerificationRequired = fundsActionFlags.depositVerificationRequired,
                                withdrawVerificationRequired = fundsActionFlags.withdrawVerificationRequired,
                                showMoneyRelatedComponents = showMoneyRelatedComponents,
                                launchVerificationThenAddFunds = {
                                    launchVerificationThenAddFunds(VerificationProcedure.FullKYCVerification)
                                },
                                launchVerificationThenWithdrawFunds = {
                                    launchVerificationThenWithdrawFunds(VerificationProcedure.FullKYCVerification)
                                },
                                navigateToDeposit = onAddFundsClick,
                                navigateToWithdraw = onWithdrawFundsClick,
                                navigateToDemographicCollection = navigateToDemographicCollection,
                                navigateToNotifications = navigateToNotifications,
                                editUsername = viewModel::updateUsernameClicked,
                                openMegaMenu = openMegaMenu,
                                profileImageSelected = { uri ->
                                    viewModel.trackAnalytic(ProfileAnalytics.editAvatarPressed)
                                    viewModel.updateSelectedUri(uri, context.contentResolver)
                                },
                                localProfileBitmap = viewModel.localProfileBitmap,
                                notificationCount = viewModel.notificationCount,
                                navigateToAchievements = navigateToAchievements,
                                unclaimedAchievementCount = viewModel.unclaimedAchievementCount,
                                hasAchievements = viewModel.hasAchievements,
                                trackAnalytic = viewModel::trackAnalytic,
                            )
                        }
                        // Adds its items to this same LazyColumn after the header item.
                        profileMatchups(
                            uiState = profileMatchupsUiState,
                            viewModel = viewModel,
                            navigateToFindTournament = navigateToFindTournament,
                            navigateToGYPContestCreation = navigateToGYPContestCreation,
                            navigateToTournament = navigateToTournament,
                            navigateToRecreationalMatchupDetails = navigateToRecreationalMatchupDetails,
                        )
                    }
                }
            }
        }
    }

    // Placed outside MegaMenuScreen and composed after it. It is shown whenever showUpdateSheet is
    // set, whatever the profile state is.
    UpdateUsernameBottomSheet(
        show = viewModel.usernameUpdateState.showUpdateSheet,
        error = viewModel.usernameUpdateState.error,
        onDismiss = viewModel::updateUsernameClosed,
        onSave = viewModel::submitNewUsername,
    )

    // A picked image is cropped first; the crop is what gets uploaded.
    viewModel.selectedBitmap?.let { bitmap ->
        ImageCropperView(
            initialImage = bitmap,
            onCroppedImageSelected = { croppedImageInfo ->
                viewModel.selectedBitmap = null
                viewModel.uploadProfileImage(croppedImageInfo)
            },
            onClose = { viewModel.selectedBitmap = null },
        )
    }
}

/**
 * Type tabs, status chips and the rows of the selected type and status. Tapping a row opens the
 * tournament or the game it stands for; an empty section offers a way to start one.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.profileMatchups(
    uiState: ProfileMatchupsUiState,
    viewModel: SdkProfileLandingViewModel,
    navigateToFindTournament: () -> Unit,
    navigateToGYPContestCreation: () -> Unit,
    navigateToTournament: (String) -> Unit,
    navigateToRecreationalMatchupDetails: (String) -> Unit,
) {
    when (uiState) {
        // Added as a list item, so the header above stays visible while matchups load.
        ProfileMatchupsUiState.Loading -> item {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { LoadingIcon() }
        }

        // Shown in place of the tabs; the header item remains.
        ProfileMatchupsUiState.LoadFailed -> item { LoadingFailedScreen() }

        is ProfileMatchupsUiState.Shown -> {
            val types = uiState.data.types
            // With no types, nothing is added: no tabs, no chips and no empty message.
            if (types.isEmpty()) return
            // Falls back to the first type when the stored selection matches none. The view
            // model's value is left unchanged, so tab 0 is highlighted while selectedMatchupType
            // still holds the old type.
            val typeSection = types.firstOrNull { it.type == viewModel.selectedMatchupType } ?: types.first()
            // Unlike the type, the status has no fallback. When it matches none, no chip is
            // selected and the empty message shows.
            val statusSection = typeSection.statuses.firstOrNull { it.status == viewModel.selectedMatchupStatus }
            // The tabs and chips share one item, so they scroll away together with the list.
            item {
                // typeSection was taken from types, so indexOf never returns -1 here.
                TabRow(selectedTabIndex = types.indexOf(typeSection)) {
                    // Tapping a tab logs matchupsPressed and then stores the section's type; the
                    // rows follow on recomposition.
                    types.forEach { section ->
                        Tab(
                            selected = section == typeSection,
                            onClick = {
                                viewModel.trackAnalytic(ProfileAnalytics.matchupsPressed)
                                viewModel.updateMatchupType(section.type)
                            },
                            text = { Text(section.label) },
                        )
                    }
                }
                // Scrolls sideways so any number of status chips fits on one line.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Chips come from the selected type only. Choosing one stores the status and
                    // tracks no analytic event.
                    typeSection.statuses.forEach { section ->
                        FilterChip(
                            selected = section == statusSection,
                            onClick = { viewModel.updateMatchupStatus(section.status) },
                            label = { Text(section.label) },
                        )
                    }
                }
            }
            // A null statusSection counts as an empty list and leads to the empty message below.
            val matchups = statusSection?.matchups.orEmpty()
            if (matchups.isEmpty()) {
                item {
                    // When the section or its emptyState is null, only the default title is shown.
                    val emptyState = statusSection?.emptyState
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The title falls back to "No matchups yet" when emptyState has none.
                        Text(emptyState?.title ?: "No matchups yet", style = h5Font(), color = onBackgroundColor())
                        emptyState?.message?.let { Text(it, style = h7Font(), color = onBackgroundColor()) }
                        // The call to action appears only when ctaLabel is present.
                        emptyState?.ctaLabel?.let { cta ->
                            Text(
                                text = cta,
                                style = h5Font(),
                                color = onBackgroundColor(),
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .clickable {
                                        // Only the section type picks the target: TOURNAMENTS
                                        // opens tournament search, and every other type opens GYP
                                        // contest creation.
                                        if (typeSection.type == ProfileMatchupType.TOURNAMENTS) navigateToFindTournament()
                                        else navigateToGYPContestCreation()
                                    },
                            )
                        }
                    }
                }
            } else {
                // Rows are keyed by id. LazyColumn throws on a duplicate key, so ids must be
                // unique within the status list.
                items(matchups, key = { it.id }) { matchup ->
                    ProfileMatchupRow(matchup) {
                        // The row's own type wins, and the section's type is used only when it is
                        // null. A null-type row under the TOURNAMENTS tab opens
                        // navigateToTournament with its id.
                        if ((matchup.type ?: typeSection.type) == ProfileMatchupType.TOURNAMENTS) navigateToTournament(matchup.id)
                        else navigateToRecreationalMatchupDetails(matchup.id)
                    }
                }
                // This trailing spinner row also adds one to the totalItemsCount that the paging
                // flow reads.
                if (viewModel.isLoadingMoreMatchups) {
                    item {
                        // Fills the width so the spinner sits centred under the last row.
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { LoadingIcon() }
                    }
                }
            }
        }
    }
}

@Composable
private fun ProfileMatchupRow(matchup: ProfileMatchupItem, onClick: () -> Unit) {
    // clickable is applied before padding, so the touch target and its ripple include the padded
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) takes the remaining width, pushing the trailing text to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            // Title and subtitle are always drawn; both are non-null strings here.
            Text(matchup.title, style = h5Font(), color = onBackgroundColor())
            Text(matchup.subtitle, style = h7Font(), color = onBackgroundColor())
        }
        (matchup.highlightText ?: matchup.placement ?: matchup.outcome)?.let {
            // Drawn only when at least one of highlightText, placement or outcome is non-null. The
            // first non-null one in that order is used, so a row with both a placement and an
            // outcome shows the placement.
            Text(it, style = h7Font(), color = onBackgroundColor())
        }
    }
}
