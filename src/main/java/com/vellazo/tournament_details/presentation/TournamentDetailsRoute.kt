/*
 * Renders the tournament details feature and connects it to TournamentDetailsViewModel. The route
 * collects the Orbit state and one-shot side effects from the view model. It turns the effects
 * into navigation callbacks or into a timed "let's play" overlay, and it sends user actions back
 * as Intention values through onIntent. The screen switches on screenState to draw one of six
 * bodies: the tournament details with its leaderboard, bottom sheets and loading dialogs, or an
 * error, a loading skeleton, payout details, reward details or a paged full leaderboard. The
 * payout and full-leaderboard bodies carry little data of their own, so they read the last cached
 * TournamentDetails entry from stateCache. A back press first lets the view model backtrack
 * through its screen states and leaves the feature only when it cannot.
 */
package com.vellazo.tournament_details.presentation

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.FundsCheckStatus
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.tournament.ClaimPrizeBottomSheet
import com.vellazo.core.designsystem.component.transition.LetsPlayTransition
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.data.auth.SignInPresentation
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.PrizeBottomSheetSource
import com.vellazo.matchup.TournamentInstructions
import com.vellazo.matchup.toPrizeBottomSheetData
import com.vellazo.tournament_details.presentation.components.ConfirmJoinBottomSheet
import com.vellazo.tournament_details.presentation.components.JoinFailedDialog
import com.vellazo.tournament_details.presentation.components.LeaderBoardHeaderLabels
import com.vellazo.tournament_details.presentation.components.LeaderBoardRow
import com.vellazo.tournament_details.presentation.components.Observers
import com.vellazo.tournament_details.presentation.components.RoundHasEndedBottomSheet
import com.vellazo.tournament_details.presentation.screens.PayoutRewardDetails
import com.vellazo.tournament_details.presentation.screens.TournamentDetailsLeaderboardScreen
import com.vellazo.tournament_details.presentation.screens.TournamentDetailsLoadingScreen
import com.vellazo.tournament_details.presentation.screens.TournamentDetailsPayoutScreen
import com.vellazo.tournament_details.presentation.screens.TournamentDetailsRewardScreen
import com.vellazo.tournament_details.state.TournamentDetailsViewModel
import com.vellazo.tournament_details.state.mvi.AuthRequiredIntention
import com.vellazo.tournament_details.state.mvi.BottomSheetState
import com.vellazo.tournament_details.state.mvi.Intention
import com.vellazo.tournament_details.state.mvi.ScreenState
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import com.vellazo.tournament_details.state.mvi.currentUser
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import unnamed.SingleLineError

/**
 * Entry composable for the feature. By default the view model is built through its Factory from
 * LocalSdkDependencies.current, and a caller can pass its own instance instead.
 * navigateToAchievements and navigateToMinigame default to no-ops, so hosts that don't support
 * those destinations can leave them out.
 */
@Composable
internal fun TournamentDetailsRoute(
    onBackClick: () -> Unit,
    navigateToAddFunds: (Int?) -> Unit,
    navigateToIdVerification: (type: VerificationProcedure, navigateToAddFunds: Boolean) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    navigateToLogin: (presentation: SignInPresentation) -> Unit,
    navigateToAchievements: () -> Unit = {},
    navigateToMinigame: (gameId: String, matchupId: String) -> Unit = { _, _ -> },
    viewModel: TournamentDetailsViewModel =
        viewModel(factory = TournamentDetailsViewModel.Factory(LocalSdkDependencies.current)),
) {
    // collectAsState exposes the Orbit container's state as Compose state, so every new
    // TournamentDetailsState recomposes this route and the screen below.
    val state by viewModel.collectAsState()
    // Read once here and handed to Observers, so they bind to the same lifecycle owner that hosts
    // this route.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Held as the MutableState object rather than through a delegate so that one instance can be
    // shared. The side-effect handler sets it, the LaunchedEffect below clears it, Observers
    // receives it, and the screen reads its value.
    val showLetsPlayTransition = remember { mutableStateOf(false) }

    // Each side effect maps to exactly one navigation callback or one write to local state.
    // Effects are consumed once, so they are not replayed when the screen recomposes.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is SideEffect.NavigateToAddFunds -> navigateToAddFunds(effect.amountNeeded)
            // Passes false so that the identity verification flow is not asked to continue to add
            // funds afterwards; compare NavigateToVerifyIdThenToAddFunds just below.
            SideEffect.NavigateToVerifyId -> navigateToIdVerification(
                VerificationProcedure.FullKYCVerification,
                false,
            )
            // No arguments are passed; the demographic collection flow gets nothing from this
            // screen.
            SideEffect.NavigateToDemographicCollection -> navigateToCollectDemographicInfo()
            // Same full KYC procedure as NavigateToVerifyId, but with true for the
            // navigateToAddFunds parameter, so the verification flow is asked to continue to add
            // funds.
            SideEffect.NavigateToVerifyIdThenToAddFunds -> {
                navigateToIdVerification(VerificationProcedure.FullKYCVerification, true)
            }
            is SideEffect.NavigateToLogin -> navigateToLogin(effect.presentation)
            // This does not navigate. It only raises the overlay flag, and the LaunchedEffect
            // keyed on that flag hides the overlay again.
            SideEffect.ShowLetsPlayTransition -> showLetsPlayTransition.value = true
            is SideEffect.LaunchMinigame -> {
                // Hands the game and matchup IDs straight to the host's navigation.
                navigateToMinigame(effect.gameId, effect.matchupId)
            }
        }
    }

    // Restarts whenever the flag changes. When the flag becomes true, the effect waits 1500 ms and
    // then resets it. When the flag becomes false, the restarted effect does nothing. Example: an
    // effect arriving at t = 0 keeps LetsPlayTransition visible until about t = 1.5 s. A second
    // effect during that window writes true over true, which does not restart the timer.
    LaunchedEffect(showLetsPlayTransition.value) {
        if (showLetsPlayTransition.value) {
            delay(1500L)
            showLetsPlayTransition.value = false
        }
    }

    // Gets the same intent dispatcher, lifecycle owner and overlay flag as the rest of the route,
    // so anything it dispatches goes through the same view model.
    Observers(
        onIntent = viewModel::onIntent,
        lifecycleOwner = lifecycleOwner,
        showLetsPlayTransition = showLetsPlayTransition,
    )

    // The system back handler and the top-bar icon both receive this lambda, so both back paths
    // behave the same way.
    TournamentDetailsScreen(
        state = state,
        onIntent = viewModel::onIntent,
        onBackClick = {
            if (state.canBacktrack) {
                // While the state allows backtracking, the back press stays inside the feature and
                // the view model moves to an earlier screen state.
                viewModel.onIntent(Intention.BackTrack)
            } else {
                // Reached only when there is nothing to backtrack to, so the host closes the
                // feature.
                onBackClick()
            }
        },
        showLetsPlayTransition = showLetsPlayTransition.value,
        navigateToAchievements = navigateToAchievements,
    )
}

/**
 * Draws the whole feature from one TournamentDetailsState. Apart from a scroll state and two
 * remembered floats, it holds no data of its own; every change goes out through onIntent.
 */
@Composable
private fun TournamentDetailsScreen(
    state: TournamentDetailsState,
    onIntent: (Intention) -> Unit,
    onBackClick: () -> Unit,
    showLetsPlayTransition: Boolean,
    navigateToAchievements: () -> Unit = {},
) {
    // Intercepts the system back press for as long as this composable is in composition and sends
    // it to the same lambda as the top-bar icon.
    BackHandler(onBack = onBackClick)

    val safePadding = LocalSafePadding.current
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Used only by the reward-claim handlers to record a failure to open a claim link.
    val logger = LocalLucraLogger.current
    // Scroll state shared by the screen sections
    val scrollState = rememberScrollState()
    // Track initial scroll position of header
    var initialTitleHeaderScrollPosition by remember { mutableFloatStateOf(0f) }
    var scrollValue by remember { mutableFloatStateOf(0f) }

    // A pull gesture dispatches RefreshFeed only while state.canRefresh is true; otherwise the
    // gesture does nothing here. The indicator follows state.isRefreshing, not this lambda.
    val refresh = {
        if (state.canRefresh) {
            onIntent(Intention.RefreshFeed)
        }
    }

    // Wraps the scaffold and the overlay, so pull-to-refresh works from any body and the overlay
    // is drawn inside the refresh container.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = refresh,
        modifier =
            Modifier
                .fillMaxSize()
                .background(backgroundDimColor()),
    ) {
        // The top bar shows a back arrow when backtracking is possible and a close icon otherwise,
        // which matches what pressing it will do.
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    backIcon = painterResource(
                        if (state.canBacktrack) LucraIcons.lucraArrowBack else LucraIcons.closeIcon
                    ),
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed,
                    titleString = state.pageHeader,
                )
            },
            content = { contentPadding ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(backgroundDimColor()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Picks the body from screenState. Bottom sheets and loading dialogs are drawn
                    // only in the TournamentDetails branch, so they disappear while another screen
                    // state is shown.
                    when (val currentState = state.screenState) {
                        is ScreenState.TournamentDetails -> {
                            val tournament = currentState.tournament
                            val currentUser = state.currentUser
                            val currentUserId = currentUser?.idString
                            val userLeaderboardRow = tournament.userLeaderboardRow
                            val showPayout = tournament.showPayout
                            val rawLeaderboardRows = tournament.leaderboard?.rows
                            val totalParticipants = tournament.totalParticipants
                            val isFinished = tournament.isFinished

                            // Fixed row count based on tournament size:
                            // - >5 participants: 10 rows
                            // - <=5 participants: 5 rows
                            val fixedRowCount = if (totalParticipants > 5) 10 else 5

                            // Builds the fixed-size leaderboard preview. Rows are mapped to
                            // LeaderBoardRow with a null score turned into an empty string, cut to
                            // fixedRowCount, and padded with placeholders only while the
                            // tournament is not finished. Example: a pending tournament with 3
                            // participants and 3 rows gives fixedRowCount 5, so 3 real rows and 2
                            // placeholders. Example: 8 participants and 12 rows gives
                            // fixedRowCount 10 and 10 rows with no placeholders. A finished
                            // tournament with 3 rows shows just those 3.
                            val leaderboardRows = remember(rawLeaderboardRows, totalParticipants, isFinished) {
                                val baseRows = tournament.leaderboard?.rows?.map { row ->
                                    LeaderBoardRow(row.userId, row.rank, row.name, row.points ?: "", row.payout)
                                } ?: emptyList()

                                // take returns the whole list when it has fewer than fixedRowCount
                                // rows, so a short leaderboard is never an error.
                                val trimmedRows = baseRows.take(fixedRowCount)

                                // Only show placeholders for pending tournaments, not finished ones
                                val placeholdersNeeded = if (tournament.isFinished) {
                                    // A finished tournament shows only its real rows, even when it
                                    // has fewer than the fixed count.
                                    0
                                } else {
                                    (fixedRowCount - trimmedRows.size).coerceAtLeast(0)
                                }
                                // Each placeholder gets an index-based ID ("placeholder_0",
                                // "placeholder_1", …) so the placeholders are distinct from each
                                // other, with a null rank and blank score and payout.
                                val placeholders = (0 until placeholdersNeeded).map { i ->
                                    LeaderBoardRow(
                                        userId = "placeholder_$i",
                                        rank = null,
                                        name = "Waiting for Players...",
                                        score = "",
                                        payout = "",
                                    )
                                }

                                // Real rows always come first and placeholders fill the remaining
                                // slots at the bottom.
                                trimmedRows + placeholders
                            }
                            // A tournament without a leaderboard yields no columns, so every
                            // header label below falls back to its default.
                            val leaderboardColumns = remember(tournament.leaderboard?.columns) {
                                tournament.leaderboard?.columns ?: emptyList()
                            }
                            val columnLabels = remember(leaderboardColumns) {
                                // Keys are lowercased, so a column named "Rank" or "RANK" matches
                                // the "rank" lookup. If two columns lowercase to the same name,
                                // associateBy keeps the later one.
                                leaderboardColumns.associateBy { it.name.lowercase() }
                            }

                            val headerLabels = remember(columnLabels) {
                                // The "name" column supplies the player label and the "points"
                                // column supplies the score label. A missing column, or one with a
                                // null label, falls back to the English default.
                                LeaderBoardHeaderLabels(
                                    rank = columnLabels["rank"]?.label ?: "Rank",
                                    player = columnLabels["name"]?.label ?: "Player",
                                    score = columnLabels["points"]?.label ?: "Points",
                                    payout = columnLabels["payout"]?.label ?: "Payout",
                                )
                            }
                            // True when any displayed row, placeholders included, has the current
                            // user's ID. It feeds both isUserInVisibleList and userRowAlpha, which
                            // is 1f when this is true and 0f when it is false.
                            val hasUserOnLeaderboard = remember(leaderboardRows, currentUserId) {
                                leaderboardRows.any { it.userId == currentUserId }
                            }
                            val showStickyHeader by
                                remember {
                                    derivedStateOf {
                                        if (scrollValue - initialTitleHeaderScrollPosition < 0f) {
                                            0f
                                        } else {
                                            1f
                                        }
                                    }
                                }
                            // Converts the how-to-play steps into TournamentInstructions for the
                            // instruction tabs, and recomputes them only when howToPlay changes.
                            val tabItems = remember(tournament.howToPlay) { tournament.howToPlay.map { TournamentInstructions(it.step, it.text) } }
                            // Computed from both the screen state and the whole state, and passed
                            // on unchanged as showCTA.
                            val canShowCTA = currentState.canShowCTA(state)

                            // The bottom padding uses the safe inset so that the content and the
                            // call to action stay clear of the system area at the bottom of the
                            // screen.
                            ConstraintLayout(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .background(backgroundColor())
                                        .padding(bottom = safePadding.bottom),
                            ) {
                                // The two offset states are remembered here and start at 0f, so
                                // they keep their values across recompositions of this call.
                                // rememberUpdatedState wraps the alpha so the child reads a State
                                // whose value tracks hasUserOnLeaderboard on each recomposition.
                                TournamentDetailsConstraintContent(
                                    state = state,
                                    scrollState = scrollState,
                                    contentPadding = contentPadding,
                                    userRowOffsetY = remember { mutableFloatStateOf(0f) },
                                    floatingOffsetY = remember { mutableFloatStateOf(0f) },
                                    showPayoutColumn = showPayout,
                                    showCTA = canShowCTA,
                                    currentUserRow = userLeaderboardRow,
                                    leaderBoardItems = leaderboardRows,
                                    leaderBoardHeaderLabels = headerLabels,
                                    onIntent = onIntent,
                                    isUserInVisibleList = hasUserOnLeaderboard,
                                    isUserParticipant = tournament.isCurrentUserParticipant(),
                                    instructions = tabItems,
                                    navigateToAchievements = navigateToAchievements,
                                    userRowAlpha = rememberUpdatedState(if (hasUserOnLeaderboard) 1f else 0f),
                                    tournamentDetails = currentState,
                                )
                            }

                            // Draws at most one bottom sheet or dialog, chosen by
                            // bottomSheetState, on top of the details content.
                            when (val bottomSheetState = state.bottomSheetState) {
                                is BottomSheetState.Confirmation -> {
                                    // Any fund status other than InsufficientFunds counts as
                                    // sufficient here. The sheet also receives the visibility
                                    // level and the code-submission state for joining.
                                    ConfirmJoinBottomSheet(
                                        tournament = tournament,
                                        userFundSufficient = currentState.fundStatus != FundsCheckStatus.InsufficientFunds,
                                        tournamentVisibilityLevel = currentState.tournamentVisibility,
                                        onIntent = onIntent,
                                        codeSubmissionState = bottomSheetState.codeSubmissionState,
                                    )
                                }
                                // This dialog receives only the dispatcher; its own actions decide
                                // what happens next.
                                BottomSheetState.JoinFailed -> JoinFailedDialog(onIntent)
                                BottomSheetState.RoundHasEnded -> {
                                    // Nothing is drawn when attemptData is null, even though
                                    // bottomSheetState is still RoundHasEnded.
                                    currentState.attemptData?.let { attemptData ->
                                        RoundHasEndedBottomSheet(
                                            closeBottomSheet = { onIntent(Intention.CloseBottomSheet) },
                                            primaryClicked = { isGoogleSignUp ->
                                                onIntent(Intention.CloseBottomSheet)
                                                if (isGoogleSignUp) {
                                                    // Dispatched only after CloseBottomSheet, and only
                                                    // when the primary action reports true. The join
                                                    // confirmation is therefore requested after the
                                                    // close.
                                                    onIntent(AuthRequiredIntention.ShowJoinConfirmation)
                                                }
                                            },
                                            tournamentAttemptData = attemptData,
                                            trackAnalytic = { onIntent(Intention.TrackAnalytic(it)) },
                                        )
                                    }
                                }
                                // Closed is the state in which no sheet is on screen.
                                BottomSheetState.Closed -> {
                                    // nothing to do
                                }
                                is BottomSheetState.ClaimPrize -> {
                                    // The earned rewards are converted to sheet data on every
                                    // recomposition, and the raw rewards are kept for the viewed
                                    // callback, which reports every one of their IDs.
                                    ClaimPrizeBottomSheet(
                                        prizeBottomSheetDataList = bottomSheetState.earnedRewards.map { it.toPrizeBottomSheetData() },
                                        onClaim = { rewardId, shareUrl ->
                                            try {
                                                // The link is opened before the claim is sent. If
                                                // openUri throws, ClaimReward is never dispatched,
                                                // the exception is logged and a short toast is
                                                // shown. A null shareUrl skips the link and goes
                                                // straight to the claim.
                                                if (shareUrl != null) uriHandler.openUri(shareUrl)
                                                onIntent(Intention.ClaimReward(rewardId))
                                            } catch (e: Exception) {
                                                logger.logNonFatalException(e, "Failed to open claim URL")
                                                Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
                                            }
                                        },
                                        onViewed = {
                                            onIntent(Intention.MarkRewardsViewed(bottomSheetState.earnedRewards.map { it.id }))
                                        },
                                        onDismiss = { onIntent(Intention.ClosePrizeBottomSheet) },
                                        trackAnalytic = { analytic -> onIntent(Intention.TrackAnalytic(analytic)) },
                                    )
                                }
                                is BottomSheetState.EndOfRoundRewards -> {
                                    // These rewards are already prize-sheet data, each tagged with
                                    // a source.
                                    val endOfRoundRewards = bottomSheetState.rewards
                                    // The viewed callback splits the rewards by source and sends
                                    // each intent only when its list is non-empty. Example: two
                                    // tournament rewards and one achievement reward produce
                                    // MarkRewardsViewed with two IDs and
                                    // MarkAchievementRewardsViewed with one.
                                    ClaimPrizeBottomSheet(
                                        prizeBottomSheetDataList = endOfRoundRewards,
                                        onClaim = { rewardId, shareUrl ->
                                            try {
                                                if (shareUrl != null) uriHandler.openUri(shareUrl)
                                                // The reward's source is looked up by rewardId. An
                                                // achievement source goes to ClaimAchievementReward;
                                                // any other source, or no matching entry, goes to
                                                // ClaimReward.
                                                if (endOfRoundRewards.find { it.rewardId == rewardId }?.source == PrizeBottomSheetSource.ACHIEVEMENT) {
                                                    onIntent(Intention.ClaimAchievementReward(rewardId))
                                                } else {
                                                    onIntent(Intention.ClaimReward(rewardId))
                                                }
                                            } catch (e: Exception) {
                                                logger.logNonFatalException(e, "Failed to open claim URL")
                                                Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
                                            }
                                        },
                                        onViewed = {
                                            val tournamentIds = endOfRoundRewards
                                                .filter { it.source != PrizeBottomSheetSource.ACHIEVEMENT }
                                                .map { it.rewardId }
                                            val achievementIds = endOfRoundRewards
                                                .filter { it.source == PrizeBottomSheetSource.ACHIEVEMENT }
                                                .map { it.rewardId }

                                            if (tournamentIds.isNotEmpty()) onIntent(Intention.MarkRewardsViewed(tournamentIds))
                                            if (achievementIds.isNotEmpty()) onIntent(Intention.MarkAchievementRewardsViewed(achievementIds))
                                        },
                                        onDismiss = { onIntent(Intention.ClosePrizeBottomSheet) },
                                        trackAnalytic = { analytic -> onIntent(Intention.TrackAnalytic(analytic)) },
                                    )
                                }
                            }

                            // Both loading dialogs are checked independently, so "Joining..." and
                            // "Signing in..." can appear together when both flags are true.
                            if (currentState.joining) {
                                LoadingDialog(
                                    modifier = Modifier.width(150.dp),
                                    text = "Joining...",
                                )
                            }

                            // This flag is read from the top-level state rather than the screen
                            // state.
                            if (state.isResolvingHandshakeAuth) {
                                LoadingDialog(
                                    modifier = Modifier.width(150.dp),
                                    text = "Signing in...",
                                )
                            }
                        }

                        is ScreenState.Error ->
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScroll(scrollState)
                                    .padding(contentPadding),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The screen state's message is shown as a single line of error
                                // text, indented 16 dp on each side.
                                SingleLineError(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    text = currentState.message,
                                )
                            }
                        // The loading body reuses the shared scroll state and content padding, so
                        // it lines up with the other column-based bodies.
                        ScreenState.Loading ->
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScroll(scrollState)
                                    .padding(contentPadding),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                TournamentDetailsLoadingScreen(
                                    modifier =
                                        Modifier
                                            .fillMaxSize()
                                            .padding(top = 16.dp),
                                )
                            }
                        // PayoutDetails carries no payload, so the payout data comes from the most
                        // recent TournamentDetails entry in stateCache. With no cached entry, the
                        // screen shows "Total Payout", empty amounts and descriptions, no reward
                        // rows, and both flags set to false.
                        ScreenState.PayoutDetails -> {
                            val tournamentDetails =
                                state.stateCache
                                    .filterIsInstance<ScreenState.TournamentDetails>()
                                    .lastOrNull()
                            val payoutStructure = tournamentDetails?.tournament?.payoutStructure

                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScroll(scrollState)
                                    .padding(contentPadding),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // A place label falls back to the numeric place as text, then to
                                // an empty string. Example: placeLabel null and place 3 gives "3".
                                TournamentDetailsPayoutScreen(
                                    title = payoutStructure?.labelTitle ?: "Total Payout",
                                    description = payoutStructure?.labelDescription ?: "",
                                    totalPayout = payoutStructure?.jackpotAmount ?: "",
                                    payoutLabel = payoutStructure?.jackpotDescriptor ?: "Total Payout",
                                    payoutRewards =
                                        payoutStructure?.rewards?.map { reward ->
                                            PayoutRewardDetails(
                                                placeLabel = reward.placeLabel ?: reward.place?.toString() ?: "",
                                                rewardLabel = reward.rewardLabel ?: "",
                                                rewardValue = reward.amountLabel ?: "",
                                            )
                                        }
                                            ?: emptyList(),
                                    showAmount = payoutStructure?.showPayout ?: false,
                                    percentagePayout = payoutStructure?.isPercentagePayout ?: false,
                                    onIntent = onIntent,
                                )
                            }
                        }

                        is ScreenState.RewardDetails ->
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScroll(rememberScrollState())
                                    .padding(contentPadding),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The rewards come directly from this screen state, not from the
                                // cache.
                                TournamentDetailsRewardScreen(
                                    rewards = currentState.rewards,
                                    onIntent = onIntent,
                                )
                            }

                        is ScreenState.FullLeaderBoard -> {
                            // The full leaderboard loads its own rows, but it takes the column
                            // labels and the payout flag from the last cached TournamentDetails.
                            val tournamentDetails =
                                state.stateCache
                                    .filterIsInstance<ScreenState.TournamentDetails>()
                                    .lastOrNull()
                            val tournament = tournamentDetails?.tournament
                            val leaderboardRows = currentState.rows
                            val leaderboardColumns = tournament?.leaderboard?.columns ?: emptyList()
                            val columnLabels = leaderboardColumns.associateBy { it.name.lowercase() }
                            val headerLabels =
                                LeaderBoardHeaderLabels(
                                    rank = columnLabels["rank"]?.label ?: "Rank",
                                    player = columnLabels["name"]?.label ?: "Player",
                                    score = columnLabels["points"]?.label ?: "Points",
                                    payout = columnLabels["payout"]?.label ?: "Payout",
                                )
                            // When there is no current user, this is null, so the lookup below
                            // falls through to the tournament's own user row.
                            val currentUserId = state.currentUser?.idString
                            // The current user's row is taken from the pages loaded so far when it
                            // appears there. Otherwise it is the tournament's userLeaderboardRow,
                            // or null when there is no cached tournament.
                            val userRow =
                                leaderboardRows.firstOrNull { it.userId == currentUserId }
                                    ?: tournament?.userLeaderboardRow
                            // Compared with true so that a missing cached tournament hides the
                            // payout column.
                            val showPayout = tournament?.showPayout == true

                            // Only the bottom inset pads the column. The top inset is passed to
                            // the list as listContentPadding instead.
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .padding(bottom = contentPadding.calculateBottomPadding()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // onLoadMore is null whenever there are no more pages or a page is
                                // already loading. This stops the list from sending a second
                                // LoadMoreLeaderboard while one is in flight.
                                TournamentDetailsLeaderboardScreen(
                                    showPayout = showPayout,
                                    currentUserRow = userRow,
                                    leaderBoardHeaderLabels = headerLabels,
                                    leaderBoardItems = leaderboardRows.map { row ->
                                        LeaderBoardRow(row.userId, row.rank, row.name, row.points ?: "", row.payout)
                                    },
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    lastFetchTime = currentState.lastFetchTime,
                                    listContentPadding =
                                        PaddingValues(
                                            top = contentPadding.calculateTopPadding(),
                                        ),
                                    onLoadMore = if (currentState.hasMore && !currentState.isLoadingMore) {
                                        { onIntent(Intention.LoadMoreLeaderboard) }
                                    } else {
                                        null
                                    },
                                    isLoadingMore = currentState.isLoadingMore,
                                    hasMore = currentState.hasMore,
                                    onIntent = onIntent,
                                )
                            }
                        }
                    }
                }
            }
        )

        // As the last child of the refresh box, the overlay is drawn over the scaffold. Its
        // visibility is driven only by the flag that the route sets and clears.
        LetsPlayTransition(isVisible = showLetsPlayTransition)
    }
}
