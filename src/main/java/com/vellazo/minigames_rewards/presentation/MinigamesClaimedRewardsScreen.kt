/*
 * Connects an Orbit view model to a stateless claimed-rewards screen. The route collects state,
 * which drives what is drawn, and one-shot side effects, which handle navigation and opening a
 * reward URL. The route passes the view model's methods down as callbacks, so every user action
 * goes back through the view model. Inside pull-to-refresh, the screen shows one of four bodies
 * chosen by the load state. A redeem sheet is laid over the screen whenever a redeem target is
 * set.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.vellazo.minigames_rewards.components.MinigamesClaimedCardStack
import com.vellazo.minigames_rewards.components.MinigamesEmptyStateCard
import com.vellazo.minigames_rewards.state.ClaimedRewardsLoadState
import com.vellazo.minigames_rewards.state.MinigamesClaimedRewardsSideEffect
import com.vellazo.minigames_rewards.state.MinigamesClaimedRewardsState
import com.vellazo.minigames_rewards.state.MinigamesClaimedRewardsViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The claimed rewards screen: a card stack of the rewards the user has claimed,
 * with pull-to-refresh. Container chrome comes from [LucraGlassScreen] /
 * [LucraTopBarScaffold], and the redeem confirmation goes through the
 * design-system's shared [MinigamesRedeemSheet].
 */
@Composable
fun MinigamesClaimedRewardsRoute(
    onBackClick: () -> Unit,
    onNavigateToGames: () -> Unit,
    viewModel: MinigamesClaimedRewardsViewModel = viewModel(
        factory = MinigamesClaimedRewardsViewModel.Factory(LocalSdkDependencies.current),
    ),
) {
    // Read during composition so the side-effect lambda can start an activity and show a toast,
    // neither of which can use a composable local.
    val context = LocalContext.current
    // Side effects are delivered once each, apart from state, so navigation and the URL launch do
    // not repeat when the screen recomposes.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            MinigamesClaimedRewardsSideEffect.NavigateBack -> onBackClick()
            MinigamesClaimedRewardsSideEffect.NavigateToGames -> onNavigateToGames()
            is MinigamesClaimedRewardsSideEffect.OpenClaimUrl -> runCatching {
                require(effect.url.isValidAbsoluteUrl(requireHttps = false))
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.url))
                context.startActivity(intent)
            }.onFailure {
                Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Delegated State, so each new state emitted by the view model recomposes the screen below.
    val state by viewModel.collectAsState()
    // Method references keep the screen unaware of the view model, so it can be called on its own
    // with only a state, falling back on the no-op defaults.
    MinigamesClaimedRewardsScreen(
        state = state,
        onBackClick = viewModel::onBackClick,
        onRefresh = viewModel::onRefresh,
        onAchievementClick = viewModel::onAchievementClick,
        onRedeemConfirm = viewModel::onRedeemConfirm,
        onRedeemDismiss = viewModel::onRedeemDismiss,
        onPlayGamesClick = viewModel::onPlayGamesClick,
    )
}

/**
 * Stateless rendering of a MinigamesClaimedRewardsState; all interaction leaves through the
 * callbacks, which default to doing nothing.
 */
@Composable
fun MinigamesClaimedRewardsScreen(
    state: MinigamesClaimedRewardsState,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onAchievementClick: (UserAchievement) -> Unit = {},
    onRedeemConfirm: () -> Unit = {},
    onRedeemDismiss: () -> Unit = {},
    onPlayGamesClick: () -> Unit = {},
) {
    // The redeem sheet is declared after the scaffold inside this same container, so it is
    // composed on top of the list.
    LucraGlassScreen {
        LucraTopBarScaffold(
            topBar = {
                LucraTopBar(
                    navigationIcon = {
                        LucraTopBarDefaults.ChipBackButton(onClick = onBackClick)
                    },
                    title = { Text(text = "Claimed Rewards") },
                )
            },
        ) { contentPadding ->
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize(),
            ) {
                // PullToRefreshBox wraps every branch, so the Error text can tell the user to
                // pull, and isRefreshing shows the indicator no matter which body is drawn.
                when (state.loadState) {
                    ClaimedRewardsLoadState.Loading -> ClaimedLoadingSkeleton(contentPadding)
                    ClaimedRewardsLoadState.Empty -> ClaimedEmptyState(onPlayGamesClick)
                    ClaimedRewardsLoadState.Error -> ClaimedMessage(
                        "Rewards aren't available right now. Pull to refresh to try again.",
                    )
                    // The same plusInset values are used by the loading skeleton, so the
                    // placeholder and the loaded card stack start at the same position.
                    ClaimedRewardsLoadState.Loaded -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = contentPadding.plusInset(horizontal = 20.dp, vertical = 16.dp),
                    ) {
                        // One item holds the whole card stack; the LazyColumn mainly supplies
                        // scrolling and the padding.
                        item {
                            MinigamesClaimedCardStack(
                                logoUrl = state.logoUrl,
                                achievements = state.items,
                                onAchievementClick = onAchievementClick,
                            )
                        }
                    }
                }
            }
        }

        // Sheet visibility follows state alone: it is shown while redeemTarget is non-null, and
        // confirm or dismiss are passed to the view model.
        state.redeemTarget?.let { achievement ->
            MinigamesRedeemSheet(
                reward = achievement,
                isClaiming = false,
                onPrimaryAction = onRedeemConfirm,
                onDismiss = onRedeemDismiss,
            )
        }
    }
}

/**
 * A single rounded shimmer block stands in for the card stack during loading, padded to match the
 * Loaded list.
 */
@Composable
private fun ClaimedLoadingSkeleton(contentPadding: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding.plusInset(horizontal = 20.dp, vertical = 16.dp)),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // clip comes before background and the shimmer, so both the fill and the animation follow
        // the 21dp rounded corners rather than a plain rectangle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .clip(RoundedCornerShape(21.dp))
                .background(onBackgroundColor().copy(alpha = 0.06f))
                .minigamesShimmer(),
        )
    }
}

/**
 * Centred call to action; the route wires the button to viewModel::onPlayGamesClick.
 */
@Composable
private fun ClaimedEmptyState(onPlayGamesClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        MinigamesEmptyStateCard(
            title = "No rewards yet",
            message = "Play games to unlock rewards from our partners",
            ctaText = "PLAY GAMES",
            onCtaClicked = onPlayGamesClick,
        )
    }
}

@Composable
private fun ClaimedMessage(message: String) {
    // verticalScroll makes the message scrollable, so a drag on it reaches PullToRefreshBox as a
    // nested scroll and the retry-by-pull hint can actually be used.
    Box(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Text at 70% of the background contrast colour, which sets the message apart from the
        // card content.
        Text(
            text = message,
            color = onBackgroundColor().copy(alpha = 0.7f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
