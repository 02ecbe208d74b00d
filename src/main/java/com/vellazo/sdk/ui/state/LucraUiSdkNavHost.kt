/*
 * Builds the single Compose NavHost for the SDK UI, registering the feature graphs under one root
 * route and supplying the lambdas those graphs call when a screen wants to leave. Most exits go to
 * the caller's onNavigateToDestination with a destination object and a route string, or null, so
 * the caller owns how a route is opened. A few exits act on navController directly instead:
 * popping the current screen before the handoff, passing a result back through savedStateHandle,
 * or following a notification deep link. System back, the exit request and the linking callbacks
 * are passed through from the caller. Where a lambda pops before it navigates, that order keeps
 * the popped screen from reappearing on back.
 */
package com.vellazo.sdk.ui.state

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.vellazo.LucraNavigationDestination
import com.vellazo.LucraUser
import com.vellazo.NavigationBackStrategy
import com.vellazo.VerificationProcedure
import com.vellazo.account_detail.navigation.accountDetailRoute
import com.vellazo.achievements.navigation.AchievementsDestination
import com.vellazo.achievements.navigation.achievementsGraph
import com.vellazo.add_funds_flow.navigation.AddFundsDestination
import com.vellazo.add_funds_flow.navigation.addFundsGraph
import com.vellazo.contest_details.navigation.ContestDetailsDestination
import com.vellazo.contest_details.navigation.contestDetailsRoute
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.create_recreational_game_flow.creator_flow.navigation.CreateRecreationalGameDestination
import com.vellazo.create_recreational_game_flow.creator_flow.navigation.addCreateRecreationalGameGraph
import com.vellazo.create_recreational_game_flow.invitee_flow.navigation.JoinRecreationalGameDestination
import com.vellazo.create_recreational_game_flow.invitee_flow.navigation.addJoinRecreationalGameGraph
import com.vellazo.create_sports_contest_flow.navigation.ChooseTeamOrPlayerDestination
import com.vellazo.create_sports_contest_flow.navigation.CreateAllSportsMatchupDestination
import com.vellazo.data.auth.SignInPresentation
import com.vellazo.demographic_form.navigation.DemographicFormDestination
import com.vellazo.demographic_form.navigation.demographicFormGraph
import com.vellazo.feature.reward_selection_flow.navigation.rewardSelectionGraph
import com.vellazo.featured_games_flow.navigation.FeaturedGamesDestination
import com.vellazo.featured_games_flow.navigation.addCreateGamesContestGraph
import com.vellazo.head_to_head_stats.navigation.headToHeadStatsGraph
import com.vellazo.home_landing.navigation.ContactUsDestination
import com.vellazo.home_landing.navigation.contactUsGraph
import com.vellazo.home_landing.navigation.CustomerServiceDestination
import com.vellazo.home_landing.navigation.customerServiceGraph
import com.vellazo.home_landing.navigation.homeGraph
import com.vellazo.irl_contest_details.navigation.IRLContestDetailsDestination
import com.vellazo.irl_contest_details.navigation.gamesDetailsRoute
import com.vellazo.login_flow.handshake_tos.navigation.handshakeTosGraph
import com.vellazo.login_flow.onboarded_already.navigation.onboardedAlreadyGraph
import com.vellazo.login_flow.phone_number_sign_in.navigation.PhoneNumberSignInDestination
import com.vellazo.login_flow.phone_number_sign_in.navigation.phoneNumberSignInGraph
import com.vellazo.login_flow.verify_identity.navigation.KycReason
import com.vellazo.login_flow.verify_identity.navigation.VerifyIdentityLandingDestination
import com.vellazo.login_flow.verify_identity.navigation.verifyIdentityLandingGraph
import com.vellazo.login_flow.welcome_screen.navigation.WelcomeScreenDestination
import com.vellazo.login_flow.welcome_screen.navigation.welcomeScreenGraph
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.matchup_details_navigation.navigation.MatchupDetailsNavigationDestination
import com.vellazo.matchup_details_navigation.navigation.matchupDetailsNavigationRoute
import com.vellazo.minigame.MiniGameEntryPoint
import com.vellazo.minigame.navigation.MiniGameDestination
import com.vellazo.minigame.navigation.miniGameGraph
import com.vellazo.minigame_matchup_details.navigation.MinigameMatchupDetailsDestination
import com.vellazo.minigame_matchup_details.navigation.minigameMatchupDetailsRoute
import com.vellazo.minigames_home.navigation.MinigameGameModeDestination
import com.vellazo.minigames_home.navigation.MinigamesHomeDestination
import com.vellazo.minigames_home.navigation.minigamesHomeGraph
import com.vellazo.minigames_profile.navigation.MinigamesProfileDestination
import com.vellazo.minigames_profile.navigation.MinigamesProfileMatchupsDestination
import com.vellazo.minigames_profile.navigation.minigamesProfileGraph
import com.vellazo.minigames_rewards.navigation.MinigamesClaimedRewardsDestination
import com.vellazo.minigames_rewards.navigation.MinigamesRewardsDestination
import com.vellazo.minigames_rewards.navigation.minigamesRewardsGraph
import com.vellazo.recreational_game_detail.navigation.RecreationalGameDetailDestination
import com.vellazo.recreational_game_detail.navigation.addRecreationalGameDetailGraph
import com.vellazo.sdk.core.minigames.LucraMiniGameMode
import com.vellazo.sdk.ui.feature.profile.navigation.SdkProfileDestination
import com.vellazo.sdk.ui.feature.profile.navigation.sdkProfileRoute
import com.vellazo.sdk.ui.feature.profile.navigation.sdkStatsSummaryLandingGraph
import com.vellazo.sdk.ui.feature.responsible_gaming.navigation.ResponsibleGamingFormDestination
import com.vellazo.sdk.ui.feature.responsible_gaming.navigation.responsibleGamingFormRoute
import com.vellazo.sdk.ui.state.nav_graph.fullCreateContestsNavGraph
import com.vellazo.ssn_form.navigation.SSNFormDestination
import com.vellazo.ssn_form.navigation.ssnFormGraph
import com.vellazo.tournament_details.TournamentDetailsDestination
import com.vellazo.tournament_details.tournamentDetailsGraph
import com.vellazo.trackman.navigation.trackmanLinkingRoute
import com.vellazo.transaction_history.navigation.TransactionHistoryDestination
import com.vellazo.transaction_history.navigation.transactionHistoryGraph
import com.vellazo.wallet.navigation.walletGraph
import com.vellazo.withdraw_funds_flow.navigation.WithdrawFundsDestination
import com.vellazo.withdraw_funds_flow.navigation.achInformationGraph
import com.vellazo.withdraw_funds_flow.navigation.physicalCheckInformationGraph
import com.vellazo.withdraw_funds_flow.navigation.withdrawFundsGraph
import com.vellazo.withdraw_funds_flow.navigation.withdrawMethodGraph
import com.notification.navigation.NotificationDestination
import com.notification.navigation.notificationGraph
import kotlinx.coroutines.CoroutineScope
import unnamed.poolTournamentGraph

/**
 * Route of the root graph built below. It is public, so code outside this file can name the root,
 * for example as a popUpTo target, without repeating the literal.
 */
const val NAV_ROOT = "sdk_nav_host_root"

/**
 * Hosts every route registered below and adds no state of its own. navController is shared by the
 * host and by the lambdas that pop or navigate in place, so it must be the same controller the
 * caller uses to carry out onNavigateToDestination. The trackman callbacks,
 * signInPhoneCompletedNavigate and onNavigateToPhoneAuthFallback are passed through unchanged to
 * the single graph that uses each of them.
 */
@Composable
fun LucraUiSdkNavHost(
    navController: NavHostController,
    onNavigateToDestination: (LucraNavigationDestination, parameter: String?) -> Unit,
    onNavigateToPhoneAuthFallback: (SignInPresentation) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    signInPhoneCompletedNavigate: (
        navController: NavHostController
    ) -> Unit,
    snackbarHostState: SnackbarHostState,
    sdkScope: CoroutineScope,
    requestExitSDK: () -> Unit,
    onTrackmanCloseClicked: () -> Unit,
    onTrackmanCompleted: (LucraUser) -> Unit
) {
    // CompositionLocal values can only be read during composition, so the logger is read once
    // here. The notification deep-link lambda captures it for later use, since that lambda runs
    // outside composition.
    val logger = LocalLucraLogger.current
    // Sends the system back press to the caller's onBackClick, which is the same callback most
    // graphs below receive as their back or close action. How far back goes is therefore decided
    // by the caller and not by this host.
    BackHandler {
        onBackClick()
    }
    // The host's own route is NAV_ROOT and it opens on the landing route. Navigation requires the
    // start destination to be one of the routes registered inside this builder, so
    // lucraUiLandingGraph must stay in it. Content is top-centre aligned while screens change.
    NavHost(
        route = NAV_ROOT,
        navController = navController,
        startDestination = LucraUiLandingDestination.route,
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // Registers the start destination. Its onExit asks the caller to leave the SDK entirely
        // rather than popping the stack, because nothing sits below the start screen in this host.
        lucraUiLandingGraph(onExit = requestExitSDK)

        // The linking screen's close and completion go straight to the caller's callbacks. On
        // completion the caller receives the resulting LucraUser, and no route change happens
        // here.
        trackmanLinkingRoute(
            onCloseClicked = onTrackmanCloseClicked,
            onCompleted = onTrackmanCompleted
        )

        // Receives navController and the raw onNavigateToDestination, so the contest-creation
        // screens do their own routing. The same builder is called again inside homeGraph's
        // nestedGraphs with the same arguments.
        fullCreateContestsNavGraph(
            onBackClick = onBackClick,
            onNavigateToDestination = onNavigateToDestination,
            navController = navController
        )

        // Two exits take different paths. The welcome screen is opened in place on this
        // navController. The finished sign-in is handed to signInPhoneCompletedNavigate together
        // with the controller, so the caller decides where a signed-in user lands and what to pop.
        phoneNumberSignInGraph(
            onBackClick = onBackClick,
            navigateToWelcomeScreen = { navController.navigate(WelcomeScreenDestination.route) },
            navigateToFinalDestination = {
                signInPhoneCompletedNavigate(
                    navController
                )
            },
            snackbarHostState = snackbarHostState
        )

        // Accepting the terms ends in the same caller hook as phone sign-in, so sign-in and terms
        // acceptance finish at the same place.
        handshakeTosGraph(
            onBackClick = onBackClick,
            navigateToFinalDestination = { signInPhoneCompletedNavigate(navController) }
        )

        // Continuing from the welcome screen also finishes through signInPhoneCompletedNavigate.
        // Phone sign-in can reach this screen first, and the user then arrives at the same final
        // destination as when the screen is skipped.
        welcomeScreenGraph(
            onContinue = { signInPhoneCompletedNavigate(navController) }
        )
        // Leaving this screen counts as an ordinary back press, so what happens next is decided by
        // onBackClick.
        onboardedAlreadyGraph(onExit = onBackClick)

        // Each of the three exits first pops VerifyIdentityLandingDestination.route inclusive,
        // removing the verification screen and anything above it, and then hands off. Back from
        // contact us, add funds or withdraw therefore skips verification. If that route is not on
        // the stack, popBackStack removes nothing and the handoff still runs.
        verifyIdentityLandingGraph(
            onBackClick = onBackClick,
            onContactUs = {
                navController.popBackStack(
                    VerifyIdentityLandingDestination.route,
                    true
                )
                onNavigateToDestination(ContactUsDestination, null)
            },
            onNavigateToAddFunds = {
                navController.popBackStack(
                    VerifyIdentityLandingDestination.route,
                    true
                )
                onNavigateToDestination(AddFundsDestination, AddFundsDestination.createRoute())
            },
            onNavigateToWithdrawFunds = {
                navController.popBackStack(
                    VerifyIdentityLandingDestination.route,
                    true
                )
                onNavigateToDestination(
                    WithdrawFundsDestination,
                    WithdrawFundsDestination.route
                )
            },
            snackbarHostState = snackbarHostState
        )

        // Verification launched from the profile carries both a follow-up flag and a KycReason.
        // The add-funds path sets navigateToAddFundsAfterSuccess with Deposit, and the withdraw
        // path sets navigateToWithdrawFundsAfterSuccess with Withdrawal. The two must stay paired
        // so the verification screen knows which flow to open after success. The same lambdas are
        // repeated inside homeGraph's nestedGraphs.
        sdkProfileRoute(
            onBackClick = onBackClick,
            onNavigateToDestination = onNavigateToDestination,
            launchVerificationThenAddFunds = { verificationProcedure ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = verificationProcedure,
                        navigateToAddFundsAfterSuccess = true,
                        kycReason = KycReason.Deposit,
                    ),
                )
            },
            launchVerificationThenWithdrawFunds = { verificationProcedure ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = verificationProcedure,
                        navigateToWithdrawFundsAfterSuccess = true,
                        kycReason = KycReason.Withdrawal
                    )
                )

            },
            navigateToDemographicCollection = {
                onNavigateToDestination(
                    DemographicFormDestination,
                    DemographicFormDestination.route
                )
            },
            navigateToCreateSportsContestMethod = { matchupType: MatchupType? ->
                when (matchupType) {
                    // A null matchup type means the user starts from nothing, so the chooser for a
                    // team or player opens with its plain route.
                    null -> {
                        // The fixed route is passed because no matchup is being copied.
                        onNavigateToDestination(
                            ChooseTeamOrPlayerDestination,
                            ChooseTeamOrPlayerDestination.route
                        )
                    }

                    is TopLevelMatchupType -> {
                        // A top-level type is copied: its id becomes matchupIdToCreateFrom, so a
                        // type with id "m1" opens
                        // createSimilarTopLevelMatchup(matchupIdToCreateFrom = "m1"). Any other
                        // non-null MatchupType reaches the empty else branch and produces no
                        // navigation.
                        onNavigateToDestination(
                            CreateAllSportsMatchupDestination,
                            CreateAllSportsMatchupDestination.createSimilarTopLevelMatchup(
                                matchupIdToCreateFrom = matchupType.id
                            )
                        )
                    }

                    else -> {}
                }
            },
            navigateToGYPContestCreation = {
                onNavigateToDestination(
                    FeaturedGamesDestination,
                    FeaturedGamesDestination.createRoute()
                )
            },
            navigateToFindTournament = {
                onNavigateToDestination(
                    FeaturedGamesDestination,
                    FeaturedGamesDestination.createRoute()
                )
            },
            navigateToTournament = { tournamentId ->
                onNavigateToDestination(
                    TournamentDetailsDestination,
                    TournamentDetailsDestination.createRoute(id = tournamentId)
                )
            },
            navigateToRecreationalMatchupDetails = { contestId ->
                onNavigateToDestination(
                    RecreationalGameDetailDestination,
                    RecreationalGameDetailDestination.createRoute(gameId = contestId)
                )
            },
            navigateToAchievements = {
                onNavigateToDestination(
                    AchievementsDestination,
                    AchievementsDestination.route
                )
            },
        )

        // Receives navController directly, so the stats screens move inside this host themselves
        // and do not go through onNavigateToDestination.
        sdkStatsSummaryLandingGraph(
            onBackClick = onBackClick,
            navController = navController,
        )

        // Only a back action is needed here. The form has no exits that lead to other
        // destinations.
        responsibleGamingFormRoute(
            onBackClick = onBackClick
        )
        // Back is the only exit. Other graphs reach achievements through
        // AchievementsDestination.route.
        achievementsGraph(
            onBackClick = onBackClick
        )
        // Before opening the result, the matchup-details exit pops whatever route is currently on
        // top, inclusive, so back from the result does not return to a finished game. If
        // currentDestination or its route is null, nothing is popped and the details still open.
        // Verification here always asks for FullKYCVerification with createRoute's other arguments
        // left at their defaults. Dismissing the game is treated as back.
        miniGameGraph(
            onDismiss = onBackClick,
            onNavigateToMatchupDetails = { requestId ->
                navController.currentDestination?.route?.let { currentRoute ->
                    navController.popBackStack(currentRoute, inclusive = true)
                }
                onNavigateToDestination(
                    MinigameMatchupDetailsDestination,
                    MinigameMatchupDetailsDestination.createRoute(matchupId = requestId),
                )
            },
            onNavigateToVerifyId = {
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = VerificationProcedure.FullKYCVerification,
                    ),
                )
            },
            onNavigateToAddFunds = {
                onNavigateToDestination(AddFundsDestination, AddFundsDestination.createRoute())
            },
            onNavigateToCollectDemographicInfo = {
                onNavigateToDestination(
                    DemographicFormDestination,
                    DemographicFormDestination.route,
                )
            },
        )
        // Every exit here is a plain handoff with no popping, so the profile stays under the
        // screen it opens. Some destinations get a route string and others get null, so changing
        // one of these means checking how the caller treats a null parameter for that destination.
        minigamesProfileGraph(
            onBackClick = onBackClick,
            onNavigateToAllMatchups = { mode ->
                onNavigateToDestination(
                    MinigamesProfileMatchupsDestination,
                    MinigamesProfileMatchupsDestination.createRoute(mode),
                )
            },
            onNavigateToRewards = {
                onNavigateToDestination(
                    MinigamesRewardsDestination,
                    MinigamesRewardsDestination.route,
                )
            },
            onNavigateToAddFunds = {
                onNavigateToDestination(
                    AddFundsDestination,
                    AddFundsDestination.createRoute(),
                )
            },
            onNavigateToWithdrawFunds = {
                onNavigateToDestination(
                    WithdrawFundsDestination,
                    WithdrawFundsDestination.route,
                )
            },
            onNavigateToTransactionHistory = {
                onNavigateToDestination(
                    TransactionHistoryDestination,
                    null,
                )
            },
            onNavigateToSupport = {
                onNavigateToDestination(
                    ContactUsDestination,
                    null,
                )
            },
            onNavigateToResponsibleGaming = {
                onNavigateToDestination(
                    ResponsibleGamingFormDestination,
                    null,
                )
            },
            onNavigateToNotifications = {
                onNavigateToDestination(
                    NotificationDestination,
                    null,
                )
            },
            onNavigateToMatchupDetails = { requestId ->
                onNavigateToDestination(
                    MinigameMatchupDetailsDestination,
                    MinigameMatchupDetailsDestination.createRoute(matchupId = requestId),
                )
            },
            onNavigateToTournamentDetails = { contestId ->
                onNavigateToDestination(
                    TournamentDetailsDestination,
                    TournamentDetailsDestination.createRoute(id = contestId),
                )
            },
        )
        // Claimed rewards are opened for a single minigameId, while the games exit opens the
        // minigames home by its fixed route without arguments. The snackbar state is shared with
        // the other graphs that receive it, so messages from here appear in the same host.
        minigamesRewardsGraph(
            onBackClick = onBackClick,
            onNavigateToClaimedRewards = { minigameId ->
                onNavigateToDestination(
                    MinigamesClaimedRewardsDestination,
                    MinigamesClaimedRewardsDestination.createRoute(minigameId),
                )
            },
            onNavigateToGames = {
                onNavigateToDestination(
                    MinigamesHomeDestination,
                    MinigamesHomeDestination.route,
                )
            },
            snackbarHostState = snackbarHostState,
        )
        // Launching a game passes six positional arguments to MiniGameDestination.createRoute: id,
        // mode, opponent, null, true and entry point. The tournament launch in poolTournamentGraph
        // puts tournamentMatchupId in the fourth slot and false in the fifth, so the argument
        // order must follow createRoute's parameters exactly. Both close and back call
        // onBackClick.
        minigamesHomeGraph(
            onBackClick = onBackClick,
            onNavigateToProfile = {
                onNavigateToDestination(MinigamesProfileDestination, null)
            },
            onNavigateToRewards = {
                onNavigateToDestination(
                    MinigamesRewardsDestination,
                    MinigamesRewardsDestination.route,
                )
            },
            onNavigateToAddFunds = {
                onNavigateToDestination(
                    AddFundsDestination,
                    AddFundsDestination.createRoute(),
                )
            },
            onNavigateToGameMode = { minigameId ->
                onNavigateToDestination(
                    MinigameGameModeDestination,
                    MinigameGameModeDestination.createRoute(minigameId),
                )
            },
            onLaunchMiniGame = { minigameId, mode, opponentId, entryPoint ->
                onNavigateToDestination(
                    MiniGameDestination,
                    MiniGameDestination.createRoute(
                        minigameId,
                        mode,
                        opponentId,
                        null,
                        true,
                        entryPoint,
                    ),
                )
            },
            onNavigateToTournamentDetails = { contestId ->
                onNavigateToDestination(
                    TournamentDetailsDestination,
                    TournamentDetailsDestination.createRoute(id = contestId),
                )
            },
            onCloseClick = onBackClick,
        )
        // Passes the result back to the screen underneath: rewardId is written to the previous
        // entry's savedStateHandle under the key "rewardId", and only then is the top popped. The
        // order matters, because after popping, previousBackStackEntry would point one screen
        // lower. With no previous entry, the write is skipped and the pop still runs. The reader
        // must use the same key.
        rewardSelectionGraph(
            onBackClick = onBackClick,
            onRewardSelected = { rewardId ->
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "rewardId",
                    rewardId
                )
                navController.popBackStack()
            }
        )
        // Contest detail opens only for a non-null transactionId. A null id does nothing and
        // leaves the user in place. The screens above FeaturedGamesDestination.createRoute() are
        // popped non-inclusive, so the featured-games screen stays under the new detail. The
        // tournament lambda receives contestId, transaction response and two flags, but
        // createRoute takes them as contestId, verify flag, add-funds flag and response, so the
        // positional order there differs from the lambda's. Null player or metric ids in homeGraph
        // are handled separately.
        addCreateGamesContestGraph(
            onBackClick = onBackClick,
            navigateToContestDetail = { transactionId ->
                transactionId?.let {
                    // navigating to the recreational Game detail screen, popping the previous screens
                    navController.popBackStack(
                        route = FeaturedGamesDestination.createRoute(),
                        inclusive = false
                    )
                    // Opens the new game's detail with the transaction id as gameId. After the pop
                    // above, back from here lands on featured games.
                    onNavigateToDestination(
                        RecreationalGameDetailDestination,
                        RecreationalGameDetailDestination.createRoute(
                            gameId = transactionId
                        )
                    )
                }
            },
            navigateToVerifyId = { kycStage, pullUpNewEmail ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = kycStage,
                        navigateToAddFundsAfterSuccess = pullUpNewEmail
                    )
                )
            },
            navigateToVerifyIdThenWithdrawFunds = { kycStage ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = kycStage,
                        navigateToWithdrawFundsAfterSuccess = true
                    )
                )
            },
            navigateToAddFunds = {
                onNavigateToDestination(
                    AddFundsDestination,
                    AddFundsDestination.createRoute()
                )
            },
            navigateToTournament = { contestId, venmoTransactionResponse, isVerifyLandingFlow, isAddFundsFlow ->
                onNavigateToDestination(
                    TournamentDetailsDestination,
                    TournamentDetailsDestination.createRoute(
                        contestId,
                        isVerifyLandingFlow,
                        isAddFundsFlow,
                        venmoTransactionResponse
                    )
                )
            },
            navigateToWithdrawFunds = {
                onNavigateToDestination(
                    WithdrawFundsDestination,
                    WithdrawFundsDestination.route
                )
            },
            navigateToUserProfile = {
                onNavigateToDestination(
                    SdkProfileDestination,
                    null
                )
            },
            navigateToCollectDemographicInfo = {
                onNavigateToDestination(
                    DemographicFormDestination,
                    DemographicFormDestination.route
                )
            },
            navigateToLogIn = {
                onNavigateToDestination(
                    PhoneNumberSignInDestination,
                    PhoneNumberSignInDestination.route
                )
            }
        )
        // Once a game is created, the whole creator flow, from
        // CreateRecreationalGameDestination.route up, is popped inclusive, so back from the new
        // game's detail skips the creation steps. The boolean given to navigateToVerifyId is
        // forwarded as navigateToAddFundsAfterSuccess.
        addCreateRecreationalGameGraph(
            onBackClick = onBackClick,
            navigateToMatchupDetail = { transactionId ->
                navController.popBackStack(
                    route = CreateRecreationalGameDestination.route,
                    inclusive = true
                )
                onNavigateToDestination(
                    RecreationalGameDetailDestination,
                    RecreationalGameDetailDestination.createRoute(
                        gameId = transactionId
                    )
                )
            },
            navigateToVerifyId = { verificationStage, pullUpChatBot ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = verificationStage,
                        navigateToAddFundsAfterSuccess = pullUpChatBot
                    )
                )
            },
            navigateToCollectDemographicInfo = {
                onNavigateToDestination(
                    DemographicFormDestination,
                    DemographicFormDestination.route
                )
            },
            navigateToAddFunds = {
                onNavigateToDestination(
                    AddFundsDestination,
                    AddFundsDestination.createRoute()
                )
            }
        )
        // Mirrors the creator flow for invitees: JoinRecreationalGameDestination.route and
        // everything above it are removed before the joined game's detail opens. The verification
        // and funding exits are unchanged from the creator graph.
        addJoinRecreationalGameGraph(
            onBackClick = onBackClick,
            navigateToMatchupDetail = { contestId ->
                navController.popBackStack(
                    route = JoinRecreationalGameDestination.route,
                    inclusive = true
                )
                onNavigateToDestination(
                    RecreationalGameDetailDestination,
                    RecreationalGameDetailDestination.createRoute(
                        gameId = contestId
                    )
                )
            },
            navigateToVerifyId = { verificationStage, pullUpChatBot ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = verificationStage,
                        navigateToAddFundsAfterSuccess = pullUpChatBot
                    )
                )
            },
            navigateToAddFunds = {
                onNavigateToDestination(
                    AddFundsDestination,
                    AddFundsDestination.createRoute()
                )
            },
            navigateToCollectDemographicInfo = {
                onNavigateToDestination(
                    DemographicFormDestination,
                    DemographicFormDestination.route
                )
            }
        )
        // The join and minigame exits first pop only the top entry, which is the detail screen
        // itself, so the next screen replaces it and does not stack on it. Customer service and
        // create-game are plain handoffs that keep the detail underneath.
        addRecreationalGameDetailGraph(
            onBackClick = onBackClick,
            navigateToCustomerService = {
                onNavigateToDestination(
                    ContactUsDestination,
                    null
                )
            },
            navigateToCreateGame = {
                onNavigateToDestination(
                    FeaturedGamesDestination,
                    FeaturedGamesDestination.createRoute()
                )
            },
            navigateToJoinRecreationalGame = { transactionId ->
                navController.popBackStack()
                onNavigateToDestination(
                    JoinRecreationalGameDestination,
                    JoinRecreationalGameDestination.createRoute(
                        gameId = transactionId
                    )
                )
            },
            navigateToMinigameMatchupDetails = { matchupId ->
                navController.popBackStack()
                onNavigateToDestination(
                    MinigameMatchupDetailsDestination,
                    MinigameMatchupDetailsDestination.createRoute(matchupId = matchupId)
                )
            },
        )
        // The home graph takes navController and a nestedGraphs block of builders, whose lambdas
        // copy the top-level profile and contest-creation wiring and must be kept in step with it.
        // Withdraw further nests its method, ACH and check graphs. Recommended contests turn null
        // player or metric ids into empty strings through orEmpty, so
        // createMainSportsPlayerVPlayerRoute always receives three strings.
        homeGraph(
            navController = navController,
            onBackClicked = onBackClick,
            onLaunchVerification = { verificationProcedure ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(verificationProcedure = verificationProcedure)
                )
            },
            navigateToAddFundsMethod = {
                onNavigateToDestination(
                    AddFundsDestination,
                    AddFundsDestination.route
                )
            },
            navigateToLogin = {
                onNavigateToDestination(
                    PhoneNumberSignInDestination,
                    null
                )
            },
            navigateToUserInfo = {
                onNavigateToDestination(
                    SdkProfileDestination,
                    null
                )
            },
            navigateToCreateSportsContestMethod = { matchupType: MatchupType? ->
                when (matchupType) {
                    // Same branching as the profile route: null opens the team-or-player chooser.
                    null -> {
                        // The plain chooser route is used because no existing matchup is being
                        // copied.
                        onNavigateToDestination(
                            ChooseTeamOrPlayerDestination,
                            ChooseTeamOrPlayerDestination.route
                        )
                    }

                    is TopLevelMatchupType -> {
                        // Copies a top-level matchup by id. Other non-null types fall through to
                        // the empty else branch.
                        onNavigateToDestination(
                            CreateAllSportsMatchupDestination,
                            CreateAllSportsMatchupDestination.createSimilarTopLevelMatchup(
                                matchupIdToCreateFrom = matchupType.id
                            )
                        )
                    }

                    else -> {}
                }
            },
            navigateToGYPContestCreation = {
                onNavigateToDestination(
                    FeaturedGamesDestination,
                    FeaturedGamesDestination.createRoute()
                )
            },
            nestedGraphs = {
                fullCreateContestsNavGraph(
                    onBackClick = onBackClick,
                    onNavigateToDestination = onNavigateToDestination,
                    navController = navController
                )
                sdkProfileRoute(
                    onBackClick = onBackClick,
                    onNavigateToDestination = onNavigateToDestination,
                    launchVerificationThenAddFunds = { verificationProcedure ->
                        onNavigateToDestination(
                            VerifyIdentityLandingDestination,
                            VerifyIdentityLandingDestination.createRoute(
                                verificationProcedure = verificationProcedure,
                                navigateToAddFundsAfterSuccess = true,
                                kycReason = KycReason.Deposit,
                            ),
                        )
                    },
                    launchVerificationThenWithdrawFunds = { verificationProcedure ->
                        onNavigateToDestination(
                            VerifyIdentityLandingDestination,
                            VerifyIdentityLandingDestination.createRoute(
                                verificationProcedure = verificationProcedure,
                                navigateToWithdrawFundsAfterSuccess = true,
                                kycReason = KycReason.Withdrawal
                            )
                        )

                    },
                    navigateToDemographicCollection = {
                        onNavigateToDestination(
                            DemographicFormDestination,
                            DemographicFormDestination.route
                        )
                    },
                    navigateToCreateSportsContestMethod = { matchupType: MatchupType? ->
                        when (matchupType) {
                            // The nested profile route keeps the null branch identical to its
                            // top-level copy.
                            null -> {
                                // Opens the chooser with no arguments, just like the top-level
                                // version.
                                onNavigateToDestination(
                                    ChooseTeamOrPlayerDestination,
                                    ChooseTeamOrPlayerDestination.route
                                )
                            }

                            is TopLevelMatchupType -> {
                                // The top-level copy branch is repeated here, so a change to how
                                // similar matchups are seeded must be made in all three places.
                                onNavigateToDestination(
                                    CreateAllSportsMatchupDestination,
                                    CreateAllSportsMatchupDestination.createSimilarTopLevelMatchup(
                                        matchupIdToCreateFrom = matchupType.id
                                    )
                                )
                            }

                            else -> {}
                        }
                    },
                    navigateToGYPContestCreation = {
                        onNavigateToDestination(
                            FeaturedGamesDestination,
                            FeaturedGamesDestination.createRoute()
                        )
                    },
                    navigateToFindTournament = {
                        onNavigateToDestination(
                            FeaturedGamesDestination,
                            FeaturedGamesDestination.createRoute()
                        )
                    },
                    navigateToTournament = { tournamentId ->
                        onNavigateToDestination(
                            TournamentDetailsDestination,
                            TournamentDetailsDestination.createRoute(id = tournamentId)
                        )
                    },
                    navigateToRecreationalMatchupDetails = { contestId ->
                        onNavigateToDestination(
                            RecreationalGameDetailDestination,
                            RecreationalGameDetailDestination.createRoute(gameId = contestId)
                        )
                    },
                    navigateToAchievements = {
                        onNavigateToDestination(
                            AchievementsDestination,
                            AchievementsDestination.route
                        )
                    },
                )
                ssnFormGraph(
                    onBackClick = onBackClick,
                    onNavigateToCustomerSupport = {
                        onNavigateToDestination(
                            ContactUsDestination,
                            ContactUsDestination.route
                        )
                    },
                    snackbarHostState = snackbarHostState,
                    sdkScope = sdkScope
                )
                addFundsGraph(
                    onBackClick = onBackClick,
                    navController = navController,
                    navigateToIdVerification = { verifyKycProcedure ->
                        onNavigateToDestination(
                            VerifyIdentityLandingDestination,
                            VerifyIdentityLandingDestination.createRoute(
                                verificationProcedure = verifyKycProcedure,
                                kycReason = KycReason.Deposit,
                            )
                        )
                    },
                    navigateToDemographicCollection = {
                        onNavigateToDestination(
                            DemographicFormDestination,
                            DemographicFormDestination.route
                        )
                    },
                    snackbarHostState = snackbarHostState,
                    sdkScope = sdkScope
                )

                withdrawFundsGraph(
                    onBackClick = onBackClick,
                    navController = navController,
                    navigateToIdVerification = { verificationProcedure ->
                        onNavigateToDestination(
                            VerifyIdentityLandingDestination,
                            VerifyIdentityLandingDestination.createRoute(
                                verificationProcedure = verificationProcedure,
                                kycReason = KycReason.Withdrawal
                            )
                        )
                    },
                    navigateToContactSupport = {
                        onNavigateToDestination(
                            ContactUsDestination,
                            ContactUsDestination.route
                        )
                    },
                    navigateToTransactionHistory = {
                        onNavigateToDestination(
                            TransactionHistoryDestination,
                            TransactionHistoryDestination.route
                        )
                    },
                    showSSNFormScreen = {
                        onNavigateToDestination(
                            SSNFormDestination,
                            SSNFormDestination.route
                        )
                    },
                    snackbarHostState = snackbarHostState,
                    sdkScope = sdkScope,
                    nestedGraphs = {
                        withdrawMethodGraph(
                            onBackClick = onBackClick,
                            navController = navController,
                            onNavigateToDestination = onNavigateToDestination
                        )
                        achInformationGraph(
                            onBackClick = onBackClick,
                            navController = navController,
                        )
                        physicalCheckInformationGraph(
                            onBackClick = onBackClick,
                            navController = navController
                        )
                    }
                )
            },
            navigateToContestDetails = { matchupType ->
                if (matchupType is GamesMatchupType) {
                    // A GamesMatchupType is routed to the IRL contest details screen, using its id
                    // as contestId.
                    onNavigateToDestination(
                        IRLContestDetailsDestination,
                        IRLContestDetailsDestination.createRoute(contestId = matchupType.id)
                    )
                } else {
                    // Every other matchup type opens the sports contest details, also keyed by its
                    // id.
                    onNavigateToDestination(
                        ContestDetailsDestination,
                        ContestDetailsDestination.createRoute(contestId = matchupType.id)
                    )
                }
            },
            navigateToCreateRecommendedContestMethod = { playerOneId, playerTwoId, metricId ->
                val createdAllSportsRoute =
                    CreateAllSportsMatchupDestination.createMainSportsPlayerVPlayerRoute(
                        firstPlayerId = playerOneId.orEmpty(),
                        secondPlayerId = playerTwoId.orEmpty(),
                        metricId = metricId.orEmpty()
                    )
                onNavigateToDestination(
                    CreateAllSportsMatchupDestination,
                    createdAllSportsRoute
                )
            },
            onCreateTakeEmClicked = { _, _, _ -> },
        )
        // This destination only dispatches to the matching details screen. Each exit except login
        // pops MatchupDetailsNavigationDestination.route inclusive first, so back from the opened
        // details does not return to it. Login opens without popping, so the dispatcher remains to
        // come back to.
        matchupDetailsNavigationRoute(
            onBackClick = { navigationBackStrategy ->
                if (navigationBackStrategy == NavigationBackStrategy.EXIT_SDK_FLOW) {
                    // With EXIT_SDK_FLOW the exit request is sent first and onBackClick still runs
                    // afterwards. Any other strategy only triggers back.
                    requestExitSDK()
                }
                onBackClick()
            },
            navigateToTournamentDetails = { contestId ->
                navController.popBackStack(
                    route = MatchupDetailsNavigationDestination.route,
                    inclusive = true,
                )
                onNavigateToDestination(
                    TournamentDetailsDestination,
                    TournamentDetailsDestination.createRoute(id = contestId)
                )
            },
            navigateToGamesDetails = { contestId ->
                navController.popBackStack(
                    route = MatchupDetailsNavigationDestination.route,
                    inclusive = true,
                )
                onNavigateToDestination(
                    RecreationalGameDetailDestination,
                    RecreationalGameDetailDestination.createRoute(gameId = contestId)
                )
            },
            navigateToMinigameMatchupDetails = { matchupRequestId ->
                navController.popBackStack(
                    route = MatchupDetailsNavigationDestination.route,
                    inclusive = true,
                )
                onNavigateToDestination(
                    MinigameMatchupDetailsDestination,
                    MinigameMatchupDetailsDestination.createRoute(matchupId = matchupRequestId),
                )
            },
            navigateToSportsDetails = { matchupRequestId ->
                navController.popBackStack(
                    route = MatchupDetailsNavigationDestination.route,
                    inclusive = true,
                )
                onNavigateToDestination(
                    ContestDetailsDestination,
                    ContestDetailsDestination.createRoute(contestId = matchupRequestId),
                )
            },
            navigateToLogin = {
                onNavigateToDestination(PhoneNumberSignInDestination, null)
            },
        )
        // Play again removes the finished matchup's details, inclusive, and opens the game-mode
        // screen for the same minigame. Back from the new game therefore skips the old result.
        minigameMatchupDetailsRoute(
            onBackClick = onBackClick,
            navigateToPlayAgain = { minigameId ->
                navController.popBackStack(
                    route = MinigameMatchupDetailsDestination.route,
                    inclusive = true,
                )
                onNavigateToDestination(
                    MinigameGameModeDestination,
                    MinigameGameModeDestination.createRoute(gameId = minigameId),
                )
            },
            snackbarHostState = snackbarHostState,
        )
        // Play-other-games and the contest-details exit both pop IRL details inclusive first.
        // Verification is launched with only the procedure set, so createRoute's flags keep their
        // defaults.
        gamesDetailsRoute(
            onBackClick = onBackClick,
            onPlayOtherGames = {
                navController.popBackStack(
                    route = IRLContestDetailsDestination.route,
                    inclusive = true
                )
                onNavigateToDestination(
                    FeaturedGamesDestination,
                    FeaturedGamesDestination.createRoute()
                )
            },
            navigateToVerifyId = { verificationStage ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = verificationStage
                    )
                )
            },
            navigateToAddFunds = {
                onNavigateToDestination(AddFundsDestination, AddFundsDestination.createRoute())
            },
            navigateToContestDetails = { contestID ->
                navController.popBackStack(
                    route = IRLContestDetailsDestination.route,
                    inclusive = true
                )
                if (contestID != null) {
                    // Only a non-null contestID reopens IRL details with that id. With null, the
                    // pop above has already happened and nothing new opens, so the user lands on
                    // whatever was underneath.
                    onNavigateToDestination(
                        IRLContestDetailsDestination,
                        IRLContestDetailsDestination.createRoute(
                            contestId = contestID
                        )
                    )
                }
            }
        )
        // Back handling matches matchupDetailsNavigationRoute: EXIT_SDK_FLOW requests an exit and
        // then still calls back.
        contestDetailsRoute(
            onBackClick = { navigationBackStrategy ->
                if (navigationBackStrategy == NavigationBackStrategy.EXIT_SDK_FLOW) {
                    // Ordering is the same as in the dispatcher: the exit request is sent before
                    // onBackClick.
                    requestExitSDK()
                }
                onBackClick()
            },
            navigateToCreateTopLevelMatchup = { matchupTypeId ->
                matchupTypeId?.let {
                    // let returns Unit, which is never null, so the elvis branch runs only when
                    // matchupTypeId is null. For example, "t1" opens a similar matchup seeded from
                    // "t1", and null opens the team-or-player chooser.
                    onNavigateToDestination(
                        CreateAllSportsMatchupDestination,
                        CreateAllSportsMatchupDestination.createSimilarTopLevelMatchup(
                            matchupIdToCreateFrom = matchupTypeId
                        )
                    )
                } ?: onNavigateToDestination(
                    ChooseTeamOrPlayerDestination,
                    ChooseTeamOrPlayerDestination.route
                )
            },
            navigateToVerifyId = { verificationStage ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = verificationStage
                    )
                )
            },
            navigateToAddFunds = {
                onNavigateToDestination(AddFundsDestination, AddFundsDestination.route)
            }
        )
        // The chosen topic is carried into the customer-service route through createRouteWith, so
        // that screen opens already on the chosen topic.
        contactUsGraph(
            onBackClick = onBackClick,
            navigateToCustomerService = { selectedTopic ->
                onNavigateToDestination(
                    CustomerServiceDestination,
                    CustomerServiceDestination.createRouteWith(selectedTopic)
                )
            }
        )
        // Back is the only exit from customer service. This graph names the parameter
        // onBackClicked.
        customerServiceGraph(
            onBackClicked = onBackClick
        )
        // Notification links are parsed into a Uri and navigated on this controller, so a link
        // only leads somewhere if a registered route declares a matching deep link.
        notificationGraph(
            onBackClick = onBackClick,
            navigateToDeepLink = { deeplink ->
                val uri = Uri.parse(deeplink)
                try {
                    // NavController.navigate(Uri) throws when no destination in the graph matches
                    // the link. Catching here keeps a bad link from ending the SDK UI, and the
                    // user stays on the notifications screen.
                    navController.navigate(uri)
                } catch (e: Exception) {
                    // The message records only the link's scheme and host and the exception's
                    // class name, not the full link or the exception message.
                    logger.warning("Unable to navigate to notification deeplink scheme=${uri.scheme} host=${uri.host} error=${e.javaClass.simpleName}")
                }
            }
        )
        // Transaction history needs only back. Other graphs open it through
        // TransactionHistoryDestination, sometimes with its route and sometimes with null.
        transactionHistoryGraph(
            onBackClick = onBackClick
        )
        // Wallet actions are plain handoffs, and exitSdK is the caller's exit request itself. The
        // two verification launches pair their follow-up flag with a KycReason just as the profile
        // route does: Deposit for add funds and Withdrawal for withdraw.
        walletGraph(
            onBackClick = onBackClick,
            onDepositClick = {
                onNavigateToDestination(
                    AddFundsDestination,
                    AddFundsDestination.route
                )
            },
            onWithdrawClick = {
                onNavigateToDestination(
                    WithdrawFundsDestination,
                    WithdrawFundsDestination.route
                )
            },
            onTransactionHistoryClick = {
                onNavigateToDestination(
                    TransactionHistoryDestination,
                    TransactionHistoryDestination.route
                )
            },
            onResponsibleGamingClick = {
                onNavigateToDestination(
                    ResponsibleGamingFormDestination,
                    ResponsibleGamingFormDestination.route
                )
            },
            onWalletSupportClick = {
                onNavigateToDestination(
                    ContactUsDestination,
                    ContactUsDestination.route
                )
            },
            launchSignIn = {
                onNavigateToDestination(
                    PhoneNumberSignInDestination,
                    PhoneNumberSignInDestination.route
                )
            },
            exitSdK = requestExitSDK,
            navigateToDemographicCollection = {
                onNavigateToDestination(
                    DemographicFormDestination,
                    DemographicFormDestination.route
                )
            },
            launchVerificationThenAddFunds = { kycProcedure ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = kycProcedure,
                        navigateToAddFundsAfterSuccess = true,
                        kycReason = KycReason.Deposit,
                    )
                )
            },
            launchVerificationThenWithdrawFunds = { kycProcedure ->
                onNavigateToDestination(
                    VerifyIdentityLandingDestination,
                    VerifyIdentityLandingDestination.createRoute(
                        verificationProcedure = kycProcedure,
                        navigateToWithdrawFundsAfterSuccess = true,
                        kycReason = KycReason.Withdrawal,
                    ),
                )
            },
        )
        // Back is the only exit from account detail.
        accountDetailRoute(
            onBackClick = onBackClick,
        )
        // Back is the only exit from head-to-head stats.
        headToHeadStatsGraph(
            onBackClick = onBackClick
        )
        // Tournament details are registered inside this graph's nestedGraphs block. Login from
        // there goes straight to onNavigateToPhoneAuthFallback with a SignInPresentation, not to
        // PhoneNumberSignInDestination as elsewhere. Add funds is tagged with referrer
        // "tournament" and requiredAmount. Minigames launch in Tournament mode with no opponent,
        // the tournament matchup id, false, and the TournamentDetails entry point.
        poolTournamentGraph(
            onBackClick = onBackClick,
            navigateToTournament = { contestId ->
                onNavigateToDestination(
                    TournamentDetailsDestination,
                    TournamentDetailsDestination.createRoute(id = contestId)
                )
            },
            nestedGraphs = {
                tournamentDetailsGraph(
                    onBackClick = onBackClick,
                    navigateToIdVerification = { verificationProcedure, pullUpNewEmail ->
                        onNavigateToDestination(
                            VerifyIdentityLandingDestination,
                            VerifyIdentityLandingDestination.createRoute(
                                verificationProcedure = verificationProcedure,
                                navigateToAddFundsAfterSuccess = pullUpNewEmail
                            )
                        )
                    },
                    navigateToAddFunds = { timeWindow ->
                        onNavigateToDestination(
                            AddFundsDestination,
                            AddFundsDestination.createRoute(
                                referrer = "tournament",
                                requiredAmount = timeWindow,
                            ),
                        )
                    },
                    navigateToCollectDemographicInfo = {
                        onNavigateToDestination(
                            DemographicFormDestination,
                            DemographicFormDestination.route
                        )
                    },
                    navigateToLogin = onNavigateToPhoneAuthFallback,
                    navigateToAchievements = {
                        onNavigateToDestination(
                            AchievementsDestination,
                            AchievementsDestination.route
                        )
                    },
                    navigateToMinigame = { gameId, tournamentMatchupId ->
                        onNavigateToDestination(
                            MiniGameDestination,
                            MiniGameDestination.createRoute(
                                gameId,
                                LucraMiniGameMode.Tournament,
                                null,
                                tournamentMatchupId,
                                false,
                                MiniGameEntryPoint.TournamentDetails,
                            ),
                        )
                    }
                )
            }
        )
        // Registered last among the graphs. Many exits above hand off to
        // DemographicFormDestination.route, and its only exit is back.
        demographicFormGraph(
            onBackClick = onBackClick,
        )
    }
}
