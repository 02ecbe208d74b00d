/*
 * Drives the screen where an invitee joins a recreational game. The route collects the view
 * model's screen state in a lifecycle-aware way and forwards resume events to it. It also turns
 * the view model's side-effect flow into navigation callbacks and passes the state and view-model
 * method references down to a private screen. The screen picks among error, loading and join
 * content by sub-state, and sends an analytic event chosen by game format. Accepting an invite
 * waits behind a location permission prompt: the accept action is stored and runs only once
 * permission is allowed.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.OnLifecycleEvent
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.create_recreational_game_flow.invitee_flow.analytic.JoinerAnalytics
import com.vellazo.create_recreational_game_flow.invitee_flow.presentation.components.ObserveJoinRecreationalGameSideEffects
import com.vellazo.create_recreational_game_flow.invitee_flow.state.JoinRecreationalGameScreenState
import com.vellazo.create_recreational_game_flow.invitee_flow.state.JoinRecreationalGameViewModel
import com.vellazo.create_recreational_game_flow.invitee_flow.state.ScreenSubState
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.logger.model.AnalyticParts

/**
 * The default view model comes from a factory built with the SDK dependencies in
 * LocalSdkDependencies.current, so callers only pass navigation callbacks unless a test supplies
 * its own view model.
 */
@Composable
fun JoinRecreationalGameRoute(
    onBackClick: () -> Unit,
    navigateToMatchupDetails: (String) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToVerifyId: (VerificationProcedure, Boolean) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    viewModel: JoinRecreationalGameViewModel = viewModel(
        factory = JoinRecreationalGameViewModel.Factory(
            LocalSdkDependencies.current
        )
    ),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background reach the screen only after it returns.
    val state by viewModel.screenState.collectAsStateWithLifecycle()

    OnLifecycleEvent { _, event ->
        when (event) {
            // Only ON_RESUME reaches the view model; every other lifecycle event is ignored by the
            // else branch.
            Lifecycle.Event.ON_RESUME -> viewModel.onResume()
            else -> {}
        }
    }

    // Both verify-ID side effects use FullKYCVerification and differ only in the boolean: false
    // for plain verification, true when add-funds should follow.
    ObserveJoinRecreationalGameSideEffects(
        sideEffects = viewModel.sideEffectFlow,
        navigateToMatchupDetails = navigateToMatchupDetails,
        navigateToAddFunds = navigateToAddFunds,
        navigateToVerifyId = {
            navigateToVerifyId(VerificationProcedure.FullKYCVerification, false)
        },
        nvigateToVerifyIdThenToAddFunds = {
            navigateToVerifyId(VerificationProcedure.FullKYCVerification, true)
        },
        navigateToCollectDemographicInfo = navigateToCollectDemographicInfo
    )

    // View-model methods are passed as references, so the screen can be rendered with any lambdas
    // and no view model.
    JoinRecreationalGameScreen(
        state = state,
        onBackClick = onBackClick,
        joinTeamWithId = viewModel::joinTeamWithId,
        onAccept = viewModel::acceptInvite,
        trackAnalytic = viewModel::trackAnalytic
    )
}

/**
 * Besides its parameters, the screen's only state is the permission prompt's visibility and the
 * action waiting on it.
 */
@Composable
private fun JoinRecreationalGameScreen(
    state: JoinRecreationalGameScreenState,
    onBackClick: () -> Unit,
    joinTeamWithId: (String) -> Unit,
    onAccept: () -> Unit = {},
    trackAnalytic: (AnalyticParts) -> Unit,
) {
    // Controls whether the location permission prompt is shown; the accept button sets it and both
    // prompt outcomes clear it.
    var permissionShown by remember { mutableStateOf(false) }
    // Holds a lambda rather than a value; it starts as a no-op and is replaced by onAccept when
    // the user presses accept.
    var pendingAction by remember { mutableStateOf({}) }

    // Once permission is allowed, the prompt is hidden, the stored action runs, and the action is
    // reset to a no-op so a later grant cannot accept the invite again.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = permissionShown,
        onDismiss = { permissionShown = false },
        permissionAllowed = {
            permissionShown = false
            pendingAction()
            pendingAction = {}
        }
    )

    LucraTopBarScaffold(
        topBar = {
            LucraTopAppBar(
                titleString = state.headerTitle,
                backIcon = painterResource(LucraIcons.closeIcon),
                onBackClick = onBackClick,
                style = LucraTopBarStyle.FullBleed,
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundDimColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Binding the sub-state to a val lets the smart casts below read errorMessage and
            // gameFormat without extra casts.
            when (val subState = state.screenSubState) {
                is ScreenSubState.Error -> {
                    // Weighted spacers of equal weight above and below split the free height
                    // evenly, which centres the error block vertically.
                    Spacer(modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f))
                    // Only this inner column gets the scaffold's content padding; the spacers
                    // around it do not.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(contentPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The bottom padding comes after size, so it is taken from inside the 48dp
                        // box: the icon is drawn in a 48 by 32dp area with 16dp of space under it.
                        Image(
                            painter = painterResource(id = LucraIcons.appWarningBlocked),
                            contentDescription = "Error",
                            modifier = Modifier
                                .size(48.dp)
                                .padding(bottom = 16.dp),
                            colorFilter = ColorFilter.tint(onSurfaceColor())
                        )

                        provideStyleGuide()
                        Text(
                            text = subState.errorMessage,
                            color = onSurfaceColor(),
                            textAlign = TextAlign.Center,
                            style = H5Font()
                        )
                    }
                    Spacer(modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f))
                }


                // Loading is matched by equality rather than with is, since it is referenced as a
                // single object.
                ScreenSubState.Loading -> {
                    Spacer(modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f))
                    // The same pair of equal-weight spacers centres the loading indicator
                    // vertically.
                    LoadingDialog(
                        text = "Loading matchup..."
                    )
                    Spacer(modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f))
                }

                is ScreenSubState.JoinMatchup -> {
                    // Log analytics when component becomes visible
                    OnComposableAppear {
                        // A when used as an expression must cover every case, so each GameFormat
                        // value maps to one load event: FreeForAll to LoadGYPFFAJoin, TeamVTeam to
                        // LoadGYPVSJoin.
                        trackAnalytic(
                            when (subState.gameFormat) {
                                GameFormat.FreeForAll -> JoinerAnalytics.LoadGYPFFAJoin
                                GameFormat.TeamVTeam -> JoinerAnalytics.LoadGYPVSJoin
                            }
                        )
                    }

                    // Pressing accept never calls onAccept directly. It logs the format-specific
                    // event, stores onAccept as the pending action and then shows the permission
                    // prompt, so the invite is accepted only through permissionAllowed.
                    JoinMatchupScreenContent(
                        state = state,
                        currentState = subState,
                        contentPadding = contentPadding,
                        joinTeamWithId = joinTeamWithId,
                        onPrimaryClick = {
                            trackAnalytic(
                                when (subState.gameFormat) {
                                    GameFormat.FreeForAll -> JoinerAnalytics.FFAAcceptPressed
                                    GameFormat.TeamVTeam -> JoinerAnalytics.AcceptPressed
                                }
                            )
                            pendingAction = onAccept
                            permissionShown = true
                        },
                        onTertiaryClick = {
                            trackAnalytic(
                                when (subState.gameFormat) {
                                    // Declining logs a format-specific event and then leaves
                                    // through onBackClick, the same exit as the top bar's close
                                    // icon, which logs nothing.
                                    GameFormat.FreeForAll -> JoinerAnalytics.FFADeclinePressed
                                    GameFormat.TeamVTeam -> JoinerAnalytics.DeclinePressed
                                }
                            )
                            onBackClick()
                        }
                    )
                }
            }
        }
    }
}
