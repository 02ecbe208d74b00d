/*
 * Connects the featured games view model to Compose: it gathers Orbit state and side effects and
 * turns each side effect into one of the navigation callbacks passed in. The current state picks
 * the visible screen (game list or location picker), whether the error dialog shows, and which
 * bottom sheet is composed. Every user action goes back to the view model as an intention or a
 * posted side effect. The two bottom sheet `when` blocks share the remembered `bottomSheetVisible`
 * flag, so the first block must run before the second reads it.
 */
package com.vellazo.featured_games_flow.presentation

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.dialog.ApiErrorDialog
import com.vellazo.core.designsystem.component.tournament.ClaimPrizeBottomSheet
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.create_recreational_game_flow.creator_flow.presentation.CreateRecreationalGameBottomSheet
import com.vellazo.create_recreational_game_flow.creator_flow.state.CreateRecreationalGameViewModel
import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.presentation.components.FundManagementBottomSheet
import com.vellazo.featured_games_flow.presentation.components.PrivateTournamentBottomSheet
import com.vellazo.featured_games_flow.state.FeaturedGamesViewModel
import com.vellazo.featured_games_flow.state.mvi.AuthRequiredIntention
import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.ErrorDialogState
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.LocationSelectionScreenState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.matchup.toPrizeBottomSheetData
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Route entry point: the caller supplies one callback per navigation target, plus the flow's view
 * model and the view model of the create-game sheet, which this route drives.
 */
@Composable
internal fun FeaturedGamesRoute(
    addFundsClicked: () -> Unit,
    contestCreated: (gameID: String) -> Unit,
    joinTournament: (tournamentId: String, gameId: String?, autoJoined: Boolean, autoLaunchBuyIn: Boolean) -> Unit,
    navigateToUserProfile: () -> Unit,
    navigateToVerifyId: (procedure: VerificationProcedure, thenAddFunds: Boolean) -> Unit,
    navigateToVerifyIdThenWithdrawFunds: (procedure: VerificationProcedure) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    navigateToLogIn: () -> Unit,
    onBackClick: () -> Unit,
    withdrawFundsClicked: () -> Unit,
    viewModel: FeaturedGamesViewModel,
    createMatchupBottomSheetViewModel: CreateRecreationalGameViewModel,
) {
    val view = LocalView.current
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val logger = LocalLucraLogger.current
    val state by viewModel.collectAsState()
    // Set while the first bottom sheet `when` runs and read by the private tournament sheet
    // further down; it is remembered so it outlasts recompositions.
    val bottomSheetVisible = remember { mutableStateOf(false) }
    val privateBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Back only goes to the view model while the location picker is open, so it returns to the
    // game list; on other screens back falls through to whatever handler sits below.
    BackHandler(enabled = state.screenSubState is LocationSelectionScreenState) {
        viewModel.onIntent(Intention.ReturnToFeaturedGamesScreen)
    }

    // Every side effect becomes exactly one callback here; the view model only emits effects and
    // never navigates itself.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is SideEffect.NavigateToTournament -> joinTournament(sideEffect.tournamentId, sideEffect.gameId, sideEffect.autoJoined, sideEffect.autoLaunchBuyIn)
            SideEffect.PerformErrorHaptic -> performErrorHaptic(view)
            is SideEffect.ExitFlow -> onBackClick()
            SideEffect.NavigateToAddFunds -> addFundsClicked()
            SideEffect.NavigateToCollectDemographicInfo -> navigateToCollectDemographicInfo()
            // Each verification route uses full KYC; the boolean tells the caller whether to open
            // add funds afterwards.
            SideEffect.NavigateToVerifyId -> navigateToVerifyId(VerificationProcedure.FullKYCVerification, false)
            SideEffect.NavigateToVerifyIdThenToAddFunds -> navigateToVerifyId(VerificationProcedure.FullKYCVerification, true)
            SideEffect.NavigateToVerifyIdThenToWithdrawFunds -> navigateToVerifyIdThenWithdrawFunds(VerificationProcedure.FullKYCVerification)
            is SideEffect.RecreationalGameSelected -> contestCreated(sideEffect.id)
            SideEffect.NavigateToUserProfile -> navigateToUserProfile()
            SideEffect.NavigateToWithdrawFunds -> withdrawFundsClicked()
            SideEffect.NavigateToLogin -> navigateToLogIn()
            // Clears the create-game sheet's view model so the next opening starts empty.
            SideEffect.ResetCreateRecreationalGameSheet -> createMatchupBottomSheetViewModel.resetState()
        }
    }

    // The inner safe cast is needed because during the exit animation the state may already have
    // left `Shown`; the content then renders nothing while it shrinks out.
    AnimatedVisibility(
        visible = state.errorDialogState is ErrorDialogState.Shown,
        enter = expandIn(),
        exit = shrinkOut(),
    ) {
        (state.errorDialogState as? ErrorDialogState.Shown)?.let { shownState ->
            ApiErrorDialog(
                title = shownState.title,
                errorMessage = shownState.message,
                primaryButtonText = shownState.primaryButtonText,
                onPrimaryButtonClicked = shownState.onPrimaryButtonClicked,
            )
        }
    }

    // Keyed on the sub-state, so a load analytic fires once per change of screen rather than on
    // every recomposition; game list states other than `FeaturedGames` send nothing.
    LaunchedEffect(state.screenSubState) {
        when (state.screenSubState) {
            is GameListScreenState.FeaturedGames -> viewModel.onIntent(Intention.TrackAnalytic(FeaturedGamesAnalytics.LoadHome))
            is LocationSelectionScreenState -> viewModel.onIntent(Intention.TrackAnalytic(FeaturedGamesAnalytics.LoadLocationPicker))
            else -> Unit
        }
    }

    // Both branches hand over `viewModel::onIntent`, so screen events arrive back as intentions.
    when (val screenSubState = state.screenSubState) {
        is GameListScreenState -> FeaturedGamesScreen(
            state.user,
            screenSubState,
            state.selectedTournamentLocation,
            state.isLocationPickerVisible,
            state.userRewardGroups,
            state.homeFilter,
            viewModel::postSideEffect,
            viewModel::onIntent,
            view,
        )

        is LocationSelectionScreenState -> LocationScreen(
            state.tournamentLocations,
            viewModel::onIntent,
            screenSubState.locationPickerImage,
        )
    }

    when (val bottomSheetState = state.bottomSheetState) {
        // Only `Closed` clears the flag and the final `else` sets it; the funds, create-game and
        // claim-prize branches leave it unchanged.
        BottomSheetState.Closed -> bottomSheetVisible.value = false
        is BottomSheetState.AddOrWithdrawFunds -> (state.bottomSheetState as? BottomSheetState.AddOrWithdrawFunds)?.let {
            FundManagementBottomSheet(
                it.combinedFunds,
                { viewModel.onIntent(Intention.CloseBottomSheet) },
                { viewModel.onIntent(AuthRequiredIntention.AddFundsClicked) },
                { viewModel.onIntent(AuthRequiredIntention.WithdrawFundsClicked) },
            )
        }
        is BottomSheetState.CreateRecreationalGame -> (state.bottomSheetState as? BottomSheetState.CreateRecreationalGame)?.let {
            // The game id is written onto the sheet's view model on each recomposition, before the
            // sheet is composed, so the sheet reads the id of the current state.
            createMatchupBottomSheetViewModel.gameId = it.gameId
            CreateRecreationalGameBottomSheet(
                onDismiss = { viewModel.onIntent(Intention.CloseBottomSheet) },
                navigateToMatchupDetails = { gameId ->
                    viewModel.onIntent(Intention.CloseBottomSheet)
                    viewModel.postSideEffect(SideEffect.RecreationalGameSelected(gameId))
                },
                navigateToAddFunds = {
                    viewModel.onIntent(Intention.CloseBottomSheet)
                    viewModel.postSideEffect(SideEffect.NavigateToAddFunds)
                },
                navigateToVerifyId = { _, thenAddFunds ->
                    val sideEffect = if (thenAddFunds) {
                        SideEffect.NavigateToVerifyIdThenToAddFunds
                    } else {
                        SideEffect.NavigateToVerifyId
                    }
                    viewModel.postSideEffect(sideEffect)
                },
                navigateToCollectDemographicInfo = {
                    viewModel.postSideEffect(SideEffect.NavigateToCollectDemographicInfo)
                },
                viewModel = createMatchupBottomSheetViewModel,
            )
        }
        is BottomSheetState.ClaimPrize -> {
            // The list is captured once per composition, so `onDismiss` later marks exactly the
            // rewards that were shown.
            val rewards = bottomSheetState.rewards

            ClaimPrizeBottomSheet(
                prizeBottomSheetDataList = rewards.map { it.toPrizeBottomSheetData() },
                onClaim = { rewardId, claimUrl ->
                    try {
                        // A null claim URL skips opening a link but still claims the reward; when
                        // `openUri` throws, the claim intention is never sent.
                        claimUrl?.let { uriHandler.openUri(it) }
                        viewModel.onIntent(Intention.ClaimReward(rewardId))
                    } catch (e: Exception) {
                        // The failure is logged as non-fatal and reported with a short toast, so
                        // the sheet stays usable.
                        logger.logNonFatalException(
                            exception = e,
                            message = "Failed to open claim URL"
                        )
                        Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
                    }
                },
                onDismiss = {
                    val rewardIds = rewards.map { it.rewardId }
                    viewModel.onIntent(Intention.MarkRewardsViewed(rewardIds))
                },
                onViewed = {
                    viewModel.onIntent(Intention.DismissClaimPrize)
                },
                trackAnalytic = { viewModel.onIntent(Intention.TrackAnalytic(it)) },
            )
        }
        else -> bottomSheetVisible.value = true
    }

    // Kept apart from the block above so the private tournament sheet receives the flag that block
    // just set.
    when (val bottomSheetState = state.bottomSheetState) {
        is BottomSheetState.PrivateTournamentCodeEntry -> (state.bottomSheetState as? BottomSheetState.PrivateTournamentCodeEntry)?.let {
            PrivateTournamentBottomSheet(
                view,
                bottomSheetState.codeSubmissionState,
                bottomSheetVisible.value,
                privateBottomSheetState,
                viewModel::onIntent,
            )
        }
        else -> Unit
    }
}

/**
 * Takes the receiver as pixels and converts it with the current screen density, e.g. 100 px at
 * density 2.0 gives 50 dp; inside the `Density` scope, `toDp()` calls Density's own conversion,
 * not this function again.
 */
@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }
