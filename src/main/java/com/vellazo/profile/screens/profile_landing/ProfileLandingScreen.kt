/*
 * Builds the profile landing screen: a route composable collects the view model's profile and
 * stats flows with lifecycle awareness and hands them, plus view-model callbacks, to a screen that
 * holds only local UI state. The screen picks a full-screen loading dialog, a failure screen or
 * the loaded content based on the profile state alone. The loaded content sits inside a
 * drawer-style mega menu. Each lifecycle start requests a reload and each stop closes the menu, so
 * returning to the screen shows fresh data with the menu shut.
 */
package com.vellazo.profile.screens.profile_landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.LucraNavigationDestination
import com.vellazo.VerificationProcedure
import com.vellazo.account_detail.navigation.AccountDetailDestination
import com.vellazo.add_funds_flow.navigation.AddFundsDestination
import com.vellazo.core.designsystem.component.OnLifecycleEvent
import com.vellazo.core.designsystem.component.dialog.LoadingDialogFullScreen
import com.vellazo.core.designsystem.component.fakes.fakeLucraUserWithPrivateInfo
import com.vellazo.core.designsystem.component.megamenu.MegaMenuScreen
import com.vellazo.core.designsystem.component.megamenu.MenuItemLarge
import com.vellazo.core.designsystem.component.megamenu.MenuItemSmall
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.home_landing.navigation.ContactUsDestination
import com.vellazo.profile.ProfileLandingViewModel
import com.vellazo.profile.components.shared.LoadingFailedScreen
import com.vellazo.profile.screens.ui_states.ProfileLandingUserInfoIUiState
import com.vellazo.profile.screens.ui_states.ProfileLandingUserStatsUiState
import com.vellazo.profile.screens.ui_states.SelectedStatState
import com.vellazo.ssn_form.navigation.SSNFormDestination
import com.vellazo.stats.UserStatTimePeriod
import com.vellazo.transaction_history.navigation.TransactionHistoryDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The default view model comes from a factory built with the current SDK dependencies; viewModel()
 * reuses an existing instance for the same owner, so the factory only matters on first creation.
 */
@Composable
fun ProfileLandingRoute(
    viewModel: ProfileLandingViewModel = viewModel(
        factory = ProfileLandingViewModel.Factory(LocalSdkDependencies.current)
    ),
    navigateToWithdraw: () -> Unit,
    navigateToDeposit: () -> Unit,
    navigateToStatsSummary: () -> Unit,
    onLaunchVerification: () -> Unit,
    onNavigateToDestination: (LucraNavigationDestination, String) -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, so neither flow is observed
    // while the screen is stopped.
    val profileUiState by viewModel.profileStateFlow.collectAsStateWithLifecycle()
    val statsUiState by viewModel.statsStateFlow.collectAsStateWithLifecycle()
    // Choosing a stat first stores the choice in the view model and then requests navigation, so
    // the selection is set before the summary route is asked for.
    ProfileLandingScreen(
        profileUiState = profileUiState,
        statsUiState = statsUiState,
        navigateToWithdraw = navigateToWithdraw,
        navigateToDeposit = navigateToDeposit,
        onLaunchVerification = onLaunchVerification,
        reloadData = viewModel::reloadProfileAndStatsData,
        showStatSummaryFor = {
            viewModel.showStatSummaryFor(it)
            navigateToStatsSummary()
        },
        selectNewTimePeriod = viewModel::selectUserStatTimePeriod,
        onNavigateToDestination = onNavigateToDestination
    )
}

/**
 * Takes no view model, so it can be driven by plain values, as the preview below does; scroll,
 * drawer and coroutine scope are the only state it owns.
 */
@Composable
private fun ProfileLandingScreen(
    profileUiState: ProfileLandingUserInfoIUiState,
    statsUiState: ProfileLandingUserStatsUiState,
    navigateToWithdraw: () -> Unit,
    navigateToDeposit: () -> Unit,
    onLaunchVerification: () -> Unit,
    reloadData: () -> Unit,
    showStatSummaryFor: (SelectedStatState) -> Unit,
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit,
    onNavigateToDestination: (LucraNavigationDestination, String) -> Unit
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // The menu starts closed, and because the state is remembered it survives recomposition and
    // stays separate from the profile and stats data.
    val megaMenuState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // The scope is cancelled when this composable leaves composition, which stops any drawer
    // animation still running.
    val scope = rememberCoroutineScope()
    val coinIcon = LucraIcons.coin

    //region megamenu Items
    val megaMenuLargeMenuItems: List<MenuItemLarge> = listOf(
        MenuItemLarge(
            text = "Add Funds",
            icon = coinIcon,
            contentDescription = "Add Funds",
            onClick = { onNavigateToDestination(AddFundsDestination, AddFundsDestination.route) }
        )
    )
    // Every menu entry forwards its destination object together with that destination's route
    // string to the single navigation callback, leaving the actual navigation to the caller.
    val megaMenuSmallMenuItems: List<MenuItemSmall> = listOf(
        MenuItemSmall(
            text = "SSN Verification",
            onClick = { onNavigateToDestination(SSNFormDestination, SSNFormDestination.route) }
        ),
        MenuItemSmall(
            text = "Account Details",
            onClick = { onNavigateToDestination(AccountDetailDestination, AccountDetailDestination.route) }
        ),
        MenuItemSmall(
            text = "Transaction History",
            onClick = { onNavigateToDestination(TransactionHistoryDestination, TransactionHistoryDestination.route) }
        ),
        MenuItemSmall(
            text = "Contact Us",
            onClick = { onNavigateToDestination(ContactUsDestination, ContactUsDestination.route) }
        )
    )
    //endregion

    OnLifecycleEvent { _, event ->
        when (event) {
            // ON_START fires on the first display and again on every return from the background,
            // so data is reloaded each time rather than once.
            Lifecycle.Event.ON_START -> {
                reloadData()
            }
            // Closing here means a user who leaves with the menu open finds it closed on return.
            Lifecycle.Event.ON_STOP -> {
                scope.closeDrawer(megaMenuState)
            }
            else -> {}
        }
    }

    // Only the profile state chooses the branch; the stats state is passed down to the stats
    // section, so a stats load does not hold back the header.
    when (profileUiState) {
        // Not cancelable, so the user cannot dismiss the loading dialog while the profile is still
        // loading.
        ProfileLandingUserInfoIUiState.Loading -> LoadingDialogFullScreen(cancelable = false)
        ProfileLandingUserInfoIUiState.LoadFailed -> LoadingFailedScreen()
        is ProfileLandingUserInfoIUiState.Shown -> {
            MegaMenuScreen(
                menuLarge = megaMenuLargeMenuItems,
                menuSmall = megaMenuSmallMenuItems,
                drawerState = megaMenuState,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(state = scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Recomputed on each recomposition of this column, so the header follows the
                    // latest user data from the Shown state.
                    val isVerificationRequired = profileUiState.user.isVerificationRequired(VerificationProcedure.FullKYCVerification)
                    ProfileHeaderSection(
                        user = profileUiState.user,
                        verificationRequired = isVerificationRequired,
                        onLaunchVerification = onLaunchVerification,
                        navigateToDeposit = navigateToDeposit,
                        navigateToWithdraw = navigateToWithdraw,
                        openMegaMenu = {
                            scope.openMegaMenu(megaMenuState)
                        },
                        modifier = Modifier.padding(bottom = 27.dp)
                    )
                    UserStatsSection(
                        statsUiState = statsUiState,
                        goToTopOpponentStatsSummary = { showStatSummaryFor(SelectedStatState.TopOpponents) },
                        goToTopPlayerStatsSummary = { showStatSummaryFor(SelectedStatState.TopPlayers) },
                        goToTopGamesStatsSummary = { showStatSummaryFor(SelectedStatState.TopGames) },
                        selectNewTimePeriod = selectNewTimePeriod
                    )
                }
            }
        }
    }
}

/**
 * Opening and closing the drawer are suspend calls that animate, so each is launched on the given
 * scope; the returned Job is not kept.
 */
private fun CoroutineScope.closeDrawer(drawerState: DrawerState) = this.launch { drawerState.close() }
private fun CoroutineScope.openMegaMenu(drawerState: DrawerState) = this.launch { drawerState.open() }

/**
 * Renders the loaded branch with a fake user and stats still loading, with every callback a no-op.
 */
@Preview
@Composable
private fun StatsLandingScreenPreview() {
    ProfileLandingScreen(
        profileUiState = ProfileLandingUserInfoIUiState.Shown(fakeLucraUserWithPrivateInfo),
        statsUiState = ProfileLandingUserStatsUiState.Loading,
        navigateToWithdraw = { },
        navigateToDeposit = { },
        onLaunchVerification = { },
        showStatSummaryFor = {},
        reloadData = {},
        selectNewTimePeriod = {},
        onNavigateToDestination = { _, _ -> }
    )
}
