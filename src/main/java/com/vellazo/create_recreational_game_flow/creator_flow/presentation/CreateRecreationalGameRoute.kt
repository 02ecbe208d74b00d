/*
 * Runs the recreational-game creator flow inside a modal bottom sheet. The route collects the view
 * model's screen state and passes it, with view model methods as callbacks, to a private sheet
 * that holds no business logic. The sheet animates between sub-states (loading, error, set up
 * game, buy-in or reward, invite players) and shows a shared footer with messages and a continue
 * button. Back presses move step by step through the flow. Navigation requested by the view model
 * arrives as side effects; each one hides the sheet before forwarding, and the sheet reappears on
 * the next ON_RESUME. From this sheet, creating a matchup runs only from the location permission
 * sheet's allowed callback.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.Reward
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.ActionableMessage
import com.vellazo.core.designsystem.component.ActionableMessageStyle
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.OnLifecycleEvent
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.bottom_sheet.SlottedBottomSheetModal
import com.vellazo.core.designsystem.component.bottom_sheet.DefaultSlottedBottomSheetHeader
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.user_flow.share.InviteViaQRandLink
import com.vellazo.create_recreational_game_flow.R
import com.vellazo.create_recreational_game_flow.common.state.AtStakeFormat
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.create_recreational_game_flow.creator_flow.analytic.CreatorAnalytics
import com.vellazo.create_recreational_game_flow.creator_flow.presentation.components.CreatingMatchupLoadingContent
import com.vellazo.create_recreational_game_flow.creator_flow.presentation.components.ObserveCreateRecreationalGameSideEffects
import com.vellazo.create_recreational_game_flow.creator_flow.state.CreateRecreationalGameScreenState
import com.vellazo.create_recreational_game_flow.creator_flow.state.CreateRecreationalGameSideEffect
import com.vellazo.create_recreational_game_flow.creator_flow.state.CreateRecreationalGameViewModel
import com.vellazo.create_recreational_game_flow.creator_flow.state.ScreenSubState
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.logger.model.AnalyticParts
import kotlinx.coroutines.flow.SharedFlow

/**
 * Entry point for callers that already own the view model. It wraps the route so that leaving the
 * flow first notifies the caller and then resets the view model's state. onDismiss defaults to a
 * no-op, in which case only the reset happens.
 */
@Composable
internal fun CreateRecreationalGameBottomSheet(
    onDismiss: () -> Unit = {},
    navigateToMatchupDetails: (String) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToVerifyId: (VerificationProcedure, Boolean) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    viewModel: CreateRecreationalGameViewModel,
) {
    // Order matters: the caller's dismissal runs before resetState. This combined lambda becomes
    // the route's onBackClick, so each exit through onBackClick also clears the view model.
    CreateRecreationalGameRoute(
        onBackClick = {
            onDismiss()
            viewModel.resetState()
        },
        navigateToMatchupDetails = navigateToMatchupDetails,
        navigateToAddFunds = navigateToAddFunds,
        navigateToVerifyId = navigateToVerifyId,
        navigateToCollectDemographicInfo = navigateToCollectDemographicInfo,
        viewModel = viewModel
    )
}

/**
 * Connects the view model to the sheet. When no view model is passed, one is obtained through
 * viewModel() with a factory built from LocalSdkDependencies.current. It is therefore scoped to
 * the nearest ViewModelStoreOwner and reused across recompositions.
 */
@Composable
internal fun CreateRecreationalGameRoute(
    onBackClick: () -> Unit,
    navigateToMatchupDetails: (String) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToVerifyId: (VerificationProcedure, Boolean) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    viewModel: CreateRecreationalGameViewModel = viewModel(
        factory = CreateRecreationalGameViewModel.Factory(
            LocalSdkDependencies.current,
        ),
    ),
) {
    // Collection is lifecycle-aware and pauses while the lifecycle is below STARTED. Each emission
    // recomposes the sheet with the new snapshot.
    val state by viewModel.screenState.collectAsStateWithLifecycle()

    // Each user action is passed as a method reference, so this layer only wires things together.
    // Side effects are passed as the raw SharedFlow and collected further down.
    CreateRecreationalGameBottomSheet(
        state = state,
        onBackClick = onBackClick,
        navigateToMatchupDetails = navigateToMatchupDetails,
        navigateToCollectDemographicInfo = navigateToCollectDemographicInfo,
        navigateToAddFunds = navigateToAddFunds,
        navigateToVerifyId = navigateToVerifyId,
        onGameFormatSelected = viewModel::selectGameFormat,
        onAtStakeFormatSelected = viewModel::selectAtStakeFormat,
        navigateToSetBuyIn = viewModel::goToStakeSelection,
        createMatchup = viewModel::createMatchup,
        updateBuyInAmount = viewModel::updateBuyInAmount,
        updateReward = viewModel::updateReward,
        goBackToSetUpGame = viewModel::goToSetUpGame,
        sideEffects = viewModel.sideEffectFlow,
        onShareByTextClick = viewModel::shareInviteLinkByText,
        onCopyLinkClick = viewModel::copyInviteLink,
        goToDetails = viewModel::navigateToMatchupDetails,
        trackAnalytic = viewModel::trackAnalytic,
        onResume = viewModel::onResume,
    )
}

/**
 * Renders the flow and owns only UI state: sheet visibility, the permission sheet and its pending
 * action. Everything else is read from state. Step content follows the rendered sub-state, while
 * back handling, the footer and the continue button act on the latest one.
 */
@Composable
private fun CreateRecreationalGameBottomSheet(
    state: CreateRecreationalGameScreenState,
    onBackClick: () -> Unit,
    navigateToMatchupDetails: (String) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToVerifyId: (VerificationProcedure, Boolean) -> Unit,
    onGameFormatSelected: (GameFormat) -> Unit,
    onAtStakeFormatSelected: (AtStakeFormat) -> Unit,
    navigateToSetBuyIn: () -> Unit,
    createMatchup: () -> Unit,
    updateBuyInAmount: (Int) -> Unit,
    updateReward: (Reward) -> Unit,
    goBackToSetUpGame: () -> Unit,
    sideEffects: SharedFlow<CreateRecreationalGameSideEffect>,
    onShareByTextClick: () -> Unit = {},
    onCopyLinkClick: () -> Unit = {},
    goToDetails: () -> Unit,
    trackAnalytic: (AnalyticParts) -> Unit,
    onResume: () -> Unit
) {
    // Read once per recomposition. handleBack, the analytic mapping, the footer and the button's
    // onClick all use this latest value. The animated content below renders its own
    // currentSubState, which can be the outgoing one during a transition.
    val screenSubState = state.screenSubState
    // Saved with rememberSaveable, so a hidden sheet stays hidden across configuration changes
    // until the next ON_RESUME shows it again.
    var sheetVisible by rememberSaveable { mutableStateOf(true) }

    // Plain remember, so the permission prompt and its pending action are not restored after
    // recreation.
    var permissionSheetVisible by remember { mutableStateOf(false) }
    // Holds the action to run once location permission is allowed. The continue button sets it to
    // createMatchup just before showing the permission sheet; otherwise it is a no-op.
    var onPermissionGranted by remember { mutableStateOf({}) }

    // skipPartiallyExpanded keeps the sheet from resting in the half-expanded position.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Location permission prompt. On allow, it hides itself, runs the pending action and then
    // resets the action to a no-op, so a later allow cannot repeat the creation. On dismiss, it
    // only hides; the stored action stays until the next continue press overwrites it.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = permissionSheetVisible,
        onDismiss = { permissionSheetVisible = false },
        permissionAllowed = {
            permissionSheetVisible = false
            onPermissionGranted()
            onPermissionGranted = {}
        },
    )

    // Each resume, such as returning from a screen a side effect navigated to, makes the sheet
    // visible again and lets the view model refresh through onResume.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                sheetVisible = true
                onResume()
            }

            else -> Unit
        }
    }

    // Each navigation side effect hides the sheet before navigating, so the sheet is not left
    // showing over the destination. Both identity-verification effects request full KYC; only the
    // one that continues to add funds passes true as the second argument.
    ObserveCreateRecreationalGameSideEffects(
        sideEffects = sideEffects,
        navigateToMatchupDetails = {
            sheetVisible = false
            navigateToMatchupDetails(it)
        },
        navigateToAddFunds = {
            sheetVisible = false
            navigateToAddFunds()
        },
        navigateToVerifyId = {
            sheetVisible = false
            navigateToVerifyId(VerificationProcedure.FullKYCVerification, false)
        },
        navigateToVerifyIdThenToAddFunds = {
            sheetVisible = false
            navigateToVerifyId(VerificationProcedure.FullKYCVerification, true)
        },
        navigateToCollectDemographicInfo = {
            sheetVisible = false
            navigateToCollectDemographicInfo()
        },
    )

    // Back handling shared by the header's back control and system back.
    fun handleBack() {
        if (state.canGoBack()) {
            when (screenSubState) {
                is ScreenSubState.SetBuyIn,
                is ScreenSubState.SelectReward -> {
                    // Buy-in and reward selection step back to game setup instead of leaving the
                    // flow, and the sheet stays open.
                    goBackToSetUpGame()
                }

                else -> {
                    // Other sub-states where back is allowed exit through onBackClick without
                    // changing sheetVisible.
                    onBackClick()
                }
            }
        } else {
            // When the state cannot go back, the sheet is hidden first and then the flow is
            // exited.
            sheetVisible = false
            onBackClick()
        }
    }
    // The modal's own onDismiss calls onBackClick directly and skips the step-by-step handleBack.
    // The header control and system back both go through handleBack.
    SlottedBottomSheetModal(

        showBottomSheet = sheetVisible,
        headerSlot = {
            DefaultSlottedBottomSheetHeader(
                title = state.headerTitle,
                canGoBack = state.canGoBack(),
                onDismiss = { handleBack() },
                titleTextStyle = LucraFont.PageTitle.textStyle
            )
        },
        onDismiss = { onBackClick() },
        sheetState = sheetState,
        onSystemNavigationBack = { handleBack() },
        contentSlot = {
            val analytic = when (screenSubState) {
                is ScreenSubState.SetUpGame -> CreatorAnalytics.LoadGYPCreateMatchup
                is ScreenSubState.SetBuyIn, is ScreenSubState.SelectReward -> CreatorAnalytics.LoadGYPEditMatchupStake
                is ScreenSubState.InvitePlayers -> CreatorAnalytics.LoadGYPInvite
                else -> null
            }
            var lastTrackedAnalytic by remember { mutableStateOf<AnalyticParts?>(null) }

            LaunchedEffect(analytic) {
                // Tracks each screen-load analytic once per change. SetBuyIn and SelectReward
                // share one event, so switching between them keeps the same key and nothing fires.
                // Loading and Error map to null and are skipped, but they do not clear
                // lastTrackedAnalytic. So SetUpGame, then Loading, then SetUpGame reruns the
                // effect, finds the event equal to the last one and does not send it twice.
                if (analytic != null && analytic != lastTrackedAnalytic) {
                    lastTrackedAnalytic = analytic
                    trackAnalytic(analytic)
                }
            }

            Column(modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.fillMaxHeight(0.5f))

                // Only a change of sub-state class animates, because contentKey is the class.
                // Updates within one class, such as a new buy-in amount or generatingGame flag,
                // recompose in place.
                AnimatedContent(
                    targetState = screenSubState,
                    transitionSpec = {
                        if (initialState is ScreenSubState.Loading || initialState is ScreenSubState.Error ||
                            targetState is ScreenSubState.Loading || targetState is ScreenSubState.Error
                        ) {
                            // Any transition into or out of Loading or Error is a plain 150 ms
                            // crossfade with no slide.
                            fadeIn(
                                animationSpec = tween(150),
                            ) togetherWith fadeOut(
                                animationSpec = tween(150),
                            )
                        } else {
                            // Steps order the flow only to pick the slide direction; SetBuyIn and
                            // SelectReward share step 3.
                            val initialStep = when (initialState) {
                                is ScreenSubState.Loading -> 0
                                is ScreenSubState.Error -> 1
                                is ScreenSubState.SetUpGame -> 2
                                is ScreenSubState.SetBuyIn, is ScreenSubState.SelectReward -> 3
                                is ScreenSubState.InvitePlayers -> 4
                            }
                            val targetStep = when (targetState) {
                                is ScreenSubState.Loading -> 0
                                is ScreenSubState.Error -> 1
                                is ScreenSubState.SetUpGame -> 2
                                is ScreenSubState.SetBuyIn, is ScreenSubState.SelectReward -> 3
                                is ScreenSubState.InvitePlayers -> 4
                            }

                            // A move to a higher step slides the new content in from the right and
                            // the old content out to the left; anything else, including equal
                            // steps, uses -1. SetUpGame (2) to SetBuyIn (3) gives 1, so the new
                            // content starts one full width to the right. InvitePlayers (4) to
                            // SetUpGame (2) gives -1, and SetBuyIn to SelectReward (3 to 3) also
                            // gives -1, so both enter from the left. The incoming fade waits 150
                            // ms, until the outgoing 150 ms fade ends, and its 300 ms slide starts
                            // after 90 ms.
                            val direction = if (targetStep > initialStep) 1 else -1
                            (fadeIn(
                                animationSpec = tween(
                                    durationMillis = 150,
                                    delayMillis = 150
                                )
                            ) + slideInHorizontally(
                                animationSpec = tween(
                                    durationMillis = 300,
                                    delayMillis = 90
                                )
                            ) { it * direction } togetherWith
                                    fadeOut(
                                        animationSpec = tween(150)
                                    ) + slideOutHorizontally(
                                animationSpec = tween(240)
                            ) { it * -direction })
                        }
                    },
                    label = "Screen transition animation",
                    contentKey = { it::class }
                ) { currentSubState ->
                    when (currentSubState) {
                        is ScreenSubState.Loading -> {
                            // Centered loading indicator with fixed text; animateContentSize
                            // springs any size change.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(.5f)
                                    .padding(24.dp)
                                    .animateContentSize(
                                        animationSpec = spring(
                                            dampingRatio = Spring.DampingRatioMediumBouncy,
                                            stiffness = 1500f,
                                        )
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                LoadingIcon(modifier = Modifier.padding(bottom = 16.dp))
                                Text(
                                    text = "Loading...",
                                    style = H5Font(),
                                    color = onSurfaceColor()
                                )
                            }
                        }
                        is ScreenSubState.Error -> {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(.5f)
                                    .padding(24.dp)
                                    .animateContentSize(
                                        animationSpec = spring(
                                            dampingRatio = Spring.DampingRatioMediumBouncy,
                                            stiffness = 1500f,
                                        )
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The warning icon is tinted with the same surface content colour
                                // as the message text.
                                Image(
                                    painter = painterResource(LucraIcons.appWarningBlocked),
                                    contentDescription = "Error",
                                    modifier = Modifier
                                        .size(48.dp)
                                        .padding(bottom = 16.dp),
                                    colorFilter = ColorFilter.tint(onSurfaceColor())
                                )
                                // The message comes straight from the Error sub-state being
                                // rendered.
                                Text(
                                    text = currentSubState.errorMessage,
                                    style = H5Font(),
                                    color = onSurfaceColor(),
                                    textAlign = TextAlign.Start,
                                )
                            }
                        }
                        else -> {
                            // Step content, followed by a footer used by every non-loading,
                            // non-error step: divider, copy-link confirmation, insufficient-funds
                            // warning and the continue button.
                            Column(
                                horizontalAlignment = Alignment.Start,
                                ) {
                            when (currentSubState) {
                                is ScreenSubState.SetUpGame -> {

                                    // The selected formats come from the top-level state, not from
                                    // the sub-state.
                                    SetUpGameScreenContent(
                                        gameFormat = state.gameFormat,
                                        atStakeFormat = state.atStakeFormat,
                                        state = currentSubState,
                                        onGameFormatSelected = onGameFormatSelected,
                                        onAtStakeFormatSelected = onAtStakeFormatSelected,
                                    )
                                }

                                is ScreenSubState.SetBuyIn -> {
                                    // Within the buy-in step, generatingGame swaps the controls
                                    // for the creating-matchup loader with a 150 ms crossfade. The
                                    // target is the negation, so true means the controls are
                                    // shown.
                                    AnimatedContent(
                                        targetState = !currentSubState.generatingGame,
                                        transitionSpec = {
                                            fadeIn(
                                                animationSpec = tween(150),
                                            ) togetherWith
                                                    fadeOut(
                                                        animationSpec = tween(150)
                                                    )
                                        },
                                        label = "Buy in content animation"
                                    ) { showBuyIn ->
                                        if (showBuyIn) {
                                            Column(
                                                modifier = Modifier.animateContentSize(
                                                    animationSpec = spring(
                                                        dampingRatio = Spring.DampingRatioMediumBouncy,
                                                        stiffness = 1500f,
                                                    )
                                                ),
                                                horizontalAlignment = Alignment.Start
                                            ) {
                                                // Slider edits go to updateBuyInAmount. The amount
                                                // shown comes back through the next SetBuyIn
                                                // sub-state, and buyInMaximum and sliderMax are
                                                // passed as separate limits.
                                                SetBuyInScreenContent(
                                                    buyInAmount = currentSubState.buyInAmount,
                                                    availableFunds = currentSubState.availableFunds,
                                                    maxBuyIn = currentSubState.buyInMaximum,
                                                    maxSliderBuyIn = currentSubState.sliderMax,
                                                    onBuyInAMountUpdated = { updateBuyInAmount(it) }
                                                )
                                            }
                                        } else {
                                            // Shown while the matchup is being generated.
                                            CreatingMatchupLoadingContent()
                                        }
                                    }
                                }

                                is ScreenSubState.SelectReward -> {
                                    // Same generating swap as the buy-in step, with reward choices
                                    // in place of the slider.
                                    AnimatedContent(
                                        targetState = !currentSubState.generatingGame,
                                        transitionSpec = {
                                            fadeIn(
                                                animationSpec = tween(150),
                                            ) togetherWith
                                                    fadeOut(
                                                        animationSpec = tween(150)
                                                    )
                                        },
                                        label = "Buy in content animation"
                                    ) { showBuyIn ->
                                        if (showBuyIn) {
                                            Column(
                                                modifier = Modifier.animateContentSize(
                                                    animationSpec = spring(
                                                        dampingRatio = Spring.DampingRatioMediumBouncy,
                                                        stiffness = 1500f,
                                                    )
                                                ),
                                                horizontalAlignment = Alignment.Start
                                            ) {
                                                // Rewards come from the top-level state, and picking
                                                // one is forwarded to updateReward.
                                                SelectRewardScreenContent(
                                                    availableRewards = state.availableRewards,
                                                    onRewardSelected = updateReward
                                                )
                                            }
                                        } else {
                                            CreatingMatchupLoadingContent()
                                        }
                                    }
                                }

                                is ScreenSubState.InvitePlayers -> {
                                    // Share and copy taps go to the view model; the link is taken
                                    // from the InvitePlayers sub-state.
                                    InviteViaQRandLink(
                                        shareLink = currentSubState.link,
                                        onShareByTextClick = onShareByTextClick,
                                        onCopyLinkClick = onCopyLinkClick,
                                    )
                                }

                                else -> Unit
                            }

                            LucraHorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

                            // The confirmation appears only while the latest sub-state is
                            // InvitePlayers with copyLinkClicked true. For any other sub-state,
                            // the as? cast yields null and the flag falls back to false.
                            AnimatedVisibility(
                                visible = (screenSubState as? ScreenSubState.InvitePlayers)?.copyLinkClicked ?: false,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp, vertical = 8.dp),
                            ) {
                                ActionableMessage(
                                    text = stringResource(R.string.messages_copy_invite_link_confirmation),
                                    actionMessageStyle = ActionableMessageStyle.Info,
                                    modifier = Modifier
                                )
                            }

                            // Null unless the latest sub-state is the buy-in step.
                            val buyInSubState = screenSubState as? ScreenSubState.SetBuyIn
                            // The warning shows only on the buy-in step when funds are below the
                            // chosen amount. availableFunds 10 with buyInAmount 25 shows it, while
                            // 25 and 25 does not. It does not disable the button.
                            val fundsWarningVisible =
                                buyInSubState != null && buyInSubState.availableFunds < buyInSubState.buyInAmount
                            AnimatedVisibility(
                                visible = fundsWarningVisible,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp, vertical = 8.dp),
                            ) {
                                ActionableMessage(
                                    text = stringResource(R.string.messages_insufficient_funds),
                                    actionMessageStyle = ActionableMessageStyle.Warning,
                                    modifier = Modifier
                                )
                            }
                            // Continue acts on the latest sub-state. Setup tracks NextPressed and
                            // moves on; buy-in and reward defer createMatchup behind the location
                            // permission sheet; the invite step tracks DonePressed and asks the
                            // view model for details. The button is disabled while
                            // state.screenSubState reports a game being generated.
                            PrimaryButton(
                                text = state.continueButtonText,
                                onClick = {
                                    when (screenSubState) {
                                        is ScreenSubState.SetUpGame -> {
                                            // The event is recorded before the view model changes
                                            // the step.
                                            trackAnalytic(CreatorAnalytics.NextPressed)
                                            navigateToSetBuyIn() // To Make buy in
                                        }

                                        is ScreenSubState.SetBuyIn -> {
                                            // createMatchup is not called here. It is stored and
                                            // runs only when the permission sheet reports the
                                            // permission allowed.
                                            onPermissionGranted = createMatchup
                                            permissionSheetVisible = true
                                        }

                                        is ScreenSubState.SelectReward -> {
                                            // Reward-based matchups go through the same permission
                                            // gate as buy-in.
                                            onPermissionGranted = createMatchup
                                            permissionSheetVisible = true
                                        }

                                        is ScreenSubState.InvitePlayers -> {
                                            // Done is tracked before the view model is asked to
                                            // open the matchup details.
                                            trackAnalytic(CreatorAnalytics.DonePressed)
                                            goToDetails()
                                        }

                                        else -> Unit
                                    }
                                },
                                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                                enabled = !state.screenSubState.isGeneratingGame()
                            )
                        }

                        }
                    }
                }
            }
        },
    )

}
