/*
 * Builds the create-matchup screen for team-versus-team and player-versus-player contests and
 * keeps it in step with CreateAllSportsMatchupViewModel. The route composable takes in a reward id
 * handed back through the saved state and collects the details state. It also hooks up side-effect
 * observation, a location permission prompt, the scrollable layout content, an alert dialog and
 * the share sheet. The state holders for scroll position, share button height and the pending
 * permission action are created here and shared with the layout content. TopBanner, MatchupStatRow
 * and StatusText render parts of the screen from a CreateMatchupDetailsState.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.vellazo.NavigationBackStrategy
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.common.findActivity
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.ScrollableMinScreenWrapper
import com.vellazo.core.designsystem.component.contests.ShareContestBottomSheet
import com.vellazo.core.designsystem.component.contests.matchuptype.PlayerVPlayerTopLevelMatchupStatRowDetails
import com.vellazo.core.designsystem.component.text.TextInBorderedBox
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h12Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.create_sports_contest_flow.navigation.LoadingBanner
import com.vellazo.create_sports_contest_flow.navigation.MatchupBanner
import com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.components.CreateAllSportsMatchupDialog
import com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.components.ObserveCreateAllSportsMatchupSideEffects
import com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.components.TeamMatchupStatsRow
import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel
import com.vellazo.create_sports_contest_flow.view_models.CreateMatchupDetailsState
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.sports_impl.SportsInterval
import kotlinx.coroutines.launch

/**
 * Milliseconds given to tween, so the auto-scroll to the share button lasts one second.
 */
private const val SCROLL_ANIMATION_DURATION = 1000

/**
 * The view model defaults to one built by its Factory from LocalSdkDependencies, so callers
 * normally pass only the navigation callbacks and the NavController.
 */
@Composable
internal fun CreateAllSportsMatchupScreenRoute(
    navigateBack: (NavigationBackStrategy?) -> Unit,
    navigateToContestDetails: (
        contestId: String,
        backstackStrategy: NavigationBackStrategy?
    ) -> Unit,
    navigateToRewardSelection: (gameId: String?) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    viewModel: CreateAllSportsMatchupViewModel = viewModel(
        factory = CreateAllSportsMatchupViewModel.Factory(
            deps = LocalSdkDependencies.current
        )
    ),
    navController: NavController
) {

    // This block runs on every recomposition. Removing "rewardId" right after reading it means
    // rewardAlreadySelected is called once per value handed back, not again on each later
    // recomposition.
    navController.currentBackStackEntry?.savedStateHandle?.let { savedState ->
        savedState.get<String>("rewardId")?.let { rewardId ->
            viewModel.rewardAlreadySelected(rewardId)
        }
        savedState.remove<String>("rewardId")
    }

    val detailsState by viewModel.createMatchupDetailsState.collectAsState()

    //region Event & Side Effects
    val context = LocalContext.current
    // findActivity can give null, so the alert dialog further down is only shown when an activity
    // was found.
    val activity = context.findActivity()
    ObserveCreateAllSportsMatchupSideEffects(
        viewModel::clearAlert,
        navigateToContestDetails,
        navigateToCollectDemographicInfo,
        viewModel.sideEffectFlow
    )
    //endregion Event & Side Effects

    //region Scrolling
    val scrollState = rememberScrollState()
    // Starts at 0 and is passed to the layout content. The auto-scroll below only fires once this
    // holds a positive height.
    val shareButtonHeight = remember { mutableIntStateOf(0) }
    // Saveable, so the one-time scroll to the share button is not repeated after the screen state
    // is restored.
    val hasShowedShareButton = rememberSaveable { mutableStateOf(false) }

    // The key is a Boolean, so the effect restarts only when the state switches into or out of
    // Success, not for each new Success value. The height is read at that moment.
    LaunchedEffect(
        key1 = detailsState is Success
    ) {
        if (hasShowedShareButton.value.not() && shareButtonHeight.intValue > 0) {
            hasShowedShareButton.value = true
            // animateScrollTo suspends, so it runs in its own coroutine. The target offset is the
            // stored height in pixels, for example 240 gives a scroll to 240 px over 1000 ms.
            launch {
                scrollState.animateScrollTo(
                    shareButtonHeight.intValue,
                    animationSpec = tween(SCROLL_ANIMATION_DURATION)
                )
            }
        }
    }

    //endregion Scrolling

    //region State
    val enableSpread = viewModel.enableSpread.collectAsState()
    // The layout content sets this flag and the action below when location permission is needed.
    // Dismissing only hides the dialog and leaves the action unrun.
    val showPermissionDialog = remember { mutableStateOf(false) }
    // Holds the step to run once permission is granted. After running, it is reset to a no-op so a
    // later grant cannot repeat it.
    val permissionAction = remember { mutableStateOf<() -> Unit>({}) }
    //endregion State

    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showPermissionDialog.value,
        onDismiss = { showPermissionDialog.value = false },
        permissionAllowed = {
            showPermissionDialog.value = false
            permissionAction.value()
            permissionAction.value = {}
        }
    )

    // The wrapper provides the screen height, so the ConstraintLayout is at least one screen tall
    // even when its content is short.
    ScrollableMinScreenWrapper(scrollState = scrollState) { screenHeight ->
        ConstraintLayout(
            modifier = Modifier
                .background(backgroundColor())
                .fillMaxWidth()
                .heightIn(min = screenHeight)
        ) {

            // Gets the shared mutable holders, not their values, so the content can set the share
            // button height and request the permission prompt.
            CreateAllSportsMatchupConstraintLayoutContent(
                navigateBack = navigateBack,
                viewModel = viewModel,
                enableSpread = enableSpread.value,
                activity = activity,
                createMatchupDetailsState = detailsState,
                navigateToRewardSelection = navigateToRewardSelection,
                afterLocationPermitted = permissionAction,
                showLocationPermission = showPermissionDialog,
                shareButtonHeight = shareButtonHeight
            )
        }
    }

    if (activity != null) {
        CreateAllSportsMatchupDialog(
            activity = activity,
            clearAlert = viewModel::clearAlert,
            dialogState = viewModel.dialogState
        )
    }

    ShareContestBottomSheet(
        show = viewModel.showShareContest,
        qrCodeUrl = viewModel.inviteLink,
        onDone = viewModel::shareMatchup
    )
}

/**
 * Only a Success state is unwrapped with invoke(). Any other state, including null, shows the
 * loading banner, which offers only the back action.
 */
@Composable
internal fun TopBanner(
    createMatchupDetailsState: Async<CreateMatchupDetailsState>?,
    navigateBack: () -> Unit,
    onSwapClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (createMatchupDetailsState) {
        is Success -> {
            // The team variant passes teams and the player variant passes players to
            // MatchupBanner. Both give the same back and swap callbacks.
            when (val result = createMatchupDetailsState.invoke()) {
                is CreateMatchupDetailsState.TeamVTeam -> {
                    MatchupBanner(
                        modifier = modifier,
                        pickedTeam = result.pickedTeam,
                        opponentTeam = result.opponentTeam,
                        onBackClick = navigateBack,
                        onSwapClicked = onSwapClicked
                    )
                }

                is CreateMatchupDetailsState.PlayerVPlayer -> {
                    MatchupBanner(
                        modifier = modifier,
                        pickedPlayer = result.pickedPlayer,
                        opponentPlayer = result.opponentPlayer,
                        onBackClick = navigateBack,
                        onSwapClicked = onSwapClicked
                    )
                }
            }
        }

        else -> {
            LoadingBanner(
                onBackClick = navigateBack,
            )
        }
    }
}

@Composable
internal fun MatchupStatRow(
    details: CreateMatchupDetailsState,
    modifier: Modifier = Modifier
) {
    when (details) {
        is CreateMatchupDetailsState.TeamVTeam -> {
            // The picked team fills the home score and the opponent the away score. A missing
            // status description becomes an empty string.
            TeamMatchupStatsRow(
                modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
                pickedTeamName = details.pickedTeam.name,
                opponentTeamName = details.opponentTeam.name,
                spread = details.pickedTeamSpreadFormatted,
                homeScore = details.pickedTeamScore,
                awayScore = details.opponentTeamScore,
                intervalDescription = details.schedule.statusDescription ?: "",
                isLive = details.schedule.inProgress
            )
        }

        is CreateMatchupDetailsState.PlayerVPlayer -> {
            // Arguments are positional: the picked player's metric, metric value and schedule,
            // then the same three for the opponent, then the interval and modifier. Unlike the
            // team row, the modifier is passed without added width or padding.
            PlayerVPlayerTopLevelMatchupStatRowDetails(
                details.pickedPlayer,
                details.ownerWagerCompat.metric,
                details.ownerWagerCompat.metricValue,
                details.ownerWagerCompat.schedule,
                details.opponentPlayer,
                details.opponentWagerCompat.metric,
                details.opponentWagerCompat.metricValue,
                details.opponentWagerCompat.schedule,
                SportsInterval.beginning,
                modifier
            )
        }
    }
}

/**
 * Draws text in a bordered box with 8 dp rounded corners. The text and border use the
 * on-background color over the screen background color.
 */
@Composable
internal fun StatusText(
    text: String,
    modifier: Modifier = Modifier
) {
    TextInBorderedBox(
        modifier = modifier,
        text = text,
        fontStyle = h12Font().copy(
            color = onBackgroundColor()
        ),
        borderColor = onBackgroundColor(),
        backgroundColor = backgroundColor(),
        shape = RoundedCornerShape(8.dp)
    )
}
