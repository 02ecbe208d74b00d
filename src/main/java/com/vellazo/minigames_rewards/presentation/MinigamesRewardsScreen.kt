/*
 * Turns a minigames rewards view model into a Compose screen that lists per-game achievement
 * stacks. MinigamesRewardsRoute collects the view model's state and one-shot side effects, and it
 * passes the view model's handlers into the stateless MinigamesRewardsScreen. User actions go from
 * the screen to the view model. The results come back either as new state, which changes the load
 * state, the expanded games or the redeem target, or as side effects, which the route turns into
 * navigation, an external link, a toast or a snackbar. The body shown is picked by the load state:
 * a shimmer skeleton, an error message or the section list.
 */
package com.vellazo.minigames_rewards.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.UserAchievement
import com.vellazo.common.validator.isValidAbsoluteUrl
import com.vellazo.core.designsystem.component.glass.LucraGlassScreen
import com.vellazo.core.designsystem.component.minigames.MinigamesRedeemSheet
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.plusInset
import com.vellazo.core.designsystem.minigames.minigamesShimmer
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.minigames_rewards.components.MinigamesAchievementCardStack
import com.vellazo.minigames_rewards.state.GameRewardSection
import com.vellazo.minigames_rewards.state.MinigamesRewardsSideEffect
import com.vellazo.minigames_rewards.state.MinigamesRewardsState
import com.vellazo.minigames_rewards.state.MinigamesRewardsViewModel
import com.vellazo.minigames_rewards.state.RewardsLoadState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Builds the view model with a factory fed from LocalSdkDependencies, so the route must be
 * composed where that local is provided.
 */
@Composable
fun MinigamesRewardsRoute(
    onBackClick: () -> Unit,
    onNavigateToClaimedRewards: (gameId: String) -> Unit,
    snackbarHostState: SnackbarHostState,
    viewModel: MinigamesRewardsViewModel = viewModel(
        factory = MinigamesRewardsViewModel.Factory(LocalSdkDependencies.current),
    ),
) {
    val context = LocalContext.current
    // showSnackbar suspends until the snackbar is dismissed, so it is launched in this remembered
    // scope and the effect handler does not wait on it.
    val scope = rememberCoroutineScope()

    viewModel.collectSideEffect { effect ->
        when (effect) {
            MinigamesRewardsSideEffect.NavigateBack -> onBackClick()
            is MinigamesRewardsSideEffect.NavigateToClaimedRewards -> {
                onNavigateToClaimedRewards(effect.gameId)
            }
            is MinigamesRewardsSideEffect.OpenClaimUrl -> {
                // A failure at either step below ends in the toast instead of a crash: a rejected
                // URL throws from require, and startActivity can throw when no app handles the
                // intent.
                runCatching {
                    // A URL that fails the absolute-URL check throws here, so no intent is ever
                    // built from it.
                    require(effect.url.isValidAbsoluteUrl(true))
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                }.onFailure {
                    Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
                }
            }
            MinigamesRewardsSideEffect.ShowClaimError -> scope.launch {
                snackbarHostState.showSnackbar("Couldn't claim your reward. Please try again.")
            }
        }
    }

    // Each new state from the view model recomposes the screen below.
    val state by viewModel.collectAsState()
    // Every callback is a view-model method reference, so the screen holds no state of its own and
    // can be previewed with the defaults.
    MinigamesRewardsScreen(
        state = state,
        onBackClick = viewModel::onBackClick,
        onRefresh = viewModel::onRefresh,
        onToggleExpand = viewModel::onToggleExpand,
        onAchievementClick = viewModel::onAchievementClick,
        onSeeAllClaimed = viewModel::onSeeAllClaimed,
        onClaim = viewModel::onClaim,
        onRedeemDismiss = viewModel::onRedeemDismiss,
    )
}

/**
 * The Rewards screen — one achievement card stack per game section, with pull-to-refresh,
 * a redeem sheet and navigation to the claimed list.
 */
@Composable
fun MinigamesRewardsScreen(
    state: MinigamesRewardsState,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onToggleExpand: (gameId: String) -> Unit = {},
    onAchievementClick: (UserAchievement) -> Unit = {},
    onSeeAllClaimed: (gameId: String) -> Unit = {},
    onClaim: () -> Unit = {},
    onRedeemDismiss: () -> Unit = {},
) {
    LucraGlassScreen {
        LucraTopBarScaffold(
            topBar = {
                LucraTopBar(
                    navigationIcon = {
                        LucraTopBarDefaults.ChipBackButton(onClick = onBackClick)
                    },
                    title = {
                        Text(text = "Rewards")
                    },
                )
            },
        ) { contentPadding ->
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize(),
            ) {
                // This choice sits inside PullToRefreshBox, so the pull gesture can start a
                // refresh from the loading, error and loaded states alike.
                when (state.loadState) {
                    RewardsLoadState.Loading -> RewardsLoadingSkeleton(contentPadding)
                    // The error view takes no callbacks, and its text tells the user to pull to
                    // refresh to try again.
                    RewardsLoadState.Error -> RewardsErrorState()
                    RewardsLoadState.Loaded -> RewardsList(
                        sections = state.sections,
                        expandedGameIds = state.expandedGameIds,
                        onToggleExpand = onToggleExpand,
                        onAchievementClick = onAchievementClick,
                        onSeeAllClaimed = onSeeAllClaimed,
                        contentPadding = contentPadding,
                    )
                }
            }
        }

        // The redeem sheet is drawn only while redeemTarget is non-null, and it sits outside the
        // scaffold so it can overlay the top bar and the list. Claiming and dismissing are left to
        // the view model.
        state.redeemTarget?.let { target ->
            MinigamesRedeemSheet(
                reward = target,
                isClaiming = state.isClaiming,
                onPrimaryAction = onClaim,
                onDismiss = onRedeemDismiss,
            )
        }
    }
}

/**
 * Renders one card stack per section with the same horizontal and bottom insets as the skeleton,
 * so the layout does not jump when loading finishes.
 */
@Composable
private fun RewardsList(
    sections: List<GameRewardSection>,
    expandedGameIds: Set<String>,
    onToggleExpand: (String) -> Unit,
    onAchievementClick: (UserAchievement) -> Unit,
    onSeeAllClaimed: (String) -> Unit,
    contentPadding: PaddingValues,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding.plusInset(start = 20.dp, end = 20.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Keying by gameId keeps each item's composition tied to its game across refreshes and
        // reordering. Lazy keys must be unique, so two sections with the same gameId would throw.
        items(sections, key = { it.gameId }) { section ->
            MinigamesAchievementCardStack(
                section = section,
                isExpanded = section.gameId in expandedGameIds,
                onToggle = { onToggleExpand(section.gameId) },
                onAchievementClick = onAchievementClick,
                onSeeAllClick = { onSeeAllClaimed(section.gameId) },
            )
        }
    }
}

/**
 * Holds the place of the list while loading, using the same padding and 16 dp spacing as
 * RewardsList.
 */
@Composable
private fun RewardsLoadingSkeleton(contentPadding: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding.plusInset(start = 20.dp, end = 20.dp, bottom = 16.dp)),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The skeleton always shows three 180 dp placeholders, however many sections later arrive.
        repeat(3) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .clip(RoundedCornerShape(21.dp))
                    .background(onBackgroundColor().copy(alpha = 0.06f))
                    .minigamesShimmer(),
            )
        }
    }
}

@Composable
private fun RewardsErrorState() {
    // verticalScroll makes the centred message scrollable, which lets the parent PullToRefreshBox
    // receive the nested scroll of a pull gesture even though the message does not otherwise
    // scroll.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Rewards aren't available right now. Pull to refresh to try again.",
            color = onBackgroundColor().copy(alpha = 0.7f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
