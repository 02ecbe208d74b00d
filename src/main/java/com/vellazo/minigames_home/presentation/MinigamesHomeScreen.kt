/*
 * Connects an Orbit view model to a stateless Compose screen and renders the Minigames Home page.
 * The route collects the view model's state, turns each one-shot side effect into a navigation
 * callback or an external link launch, and reports first composition and every resume back to the
 * view model. The screen draws a top bar with close and profile controls. Below it is either a
 * full-screen error or a scrolling column holding the focused game's achievement card, the game
 * carousel and an optional tournament peek card. A redeem sheet is layered over everything while a
 * redeem target is set. Most user actions go back to view model methods, while profile, rewards
 * and add-funds taps go straight to navigation lambdas.
 */
package com.vellazo.minigames_home.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.glass.LucraGlassScreen
import com.vellazo.core.designsystem.component.minigames.MinigamesInlineError
import com.vellazo.core.designsystem.component.minigames.MinigamesRedeemSheet
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.minigames_home.R
import com.vellazo.minigames_home.components.MinigamesAchievementCard
import com.vellazo.minigames_home.components.MinigamesGameCarousel
import com.vellazo.minigames_home.components.MinigamesGameCarouselPlaceholder
import com.vellazo.minigames_home.components.MinigamesPeekCard
import com.vellazo.minigames_home.components.MinigamesProfilePill
import com.vellazo.minigames_home.components.MinigamesTournamentCard
import com.vellazo.minigames_home.components.MinigamesTournamentPlaceholderCard
import com.vellazo.minigames_home.components.PeekDirection
import com.vellazo.minigames_home.state.MinigamesHomeSideEffect
import com.vellazo.minigames_home.state.MinigamesHomeState
import com.vellazo.minigames_home.state.MinigamesHomeViewModel
import com.vellazo.minigames_home.state.TournamentCardState
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The default view model comes from viewModel() with a factory built from LocalSdkDependencies, so
 * the instance lives in the current ViewModelStoreOwner and survives recomposition. Tests or
 * previews can pass their own instance instead.
 */
@Composable
internal fun MinigamesHomeRoute(
    onCloseClick: () -> Unit,
    onNavigateToProfile: () -> Unit,
    onNavigateToRewards: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onNavigateToGameMode: (gameId: String) -> Unit,
    onLaunchPractice: (gameId: String) -> Unit,
    onNavigateToTournamentDetails: (tournamentId: String) -> Unit,
    viewModel: MinigamesHomeViewModel =
        viewModel(factory = MinigamesHomeViewModel.Factory(LocalSdkDependencies.current)),
) {
    // Delegated read: every new state emission recomposes whatever reads state below.
    val state by viewModel.collectAsState()
    val context = LocalContext.current

    // Side effects arrive as one-off events rather than as part of state, so a navigation handled
    // here is not repeated when the screen recomposes with the same state.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            MinigamesHomeSideEffect.NavigateClose -> onCloseClick()
            is MinigamesHomeSideEffect.NavigateToGameMode -> onNavigateToGameMode(effect.gameId)
            is MinigamesHomeSideEffect.LaunchPractice -> onLaunchPractice(effect.gameId)
            is MinigamesHomeSideEffect.NavigateToTournamentDetails ->
                onNavigateToTournamentDetails(effect.tournamentId)
            is MinigamesHomeSideEffect.OpenClaimUrl -> {
                // Hand the claim link to the system's view handler. A failed launch is
                // surfaced as a toast rather than swallowed.
                val opened = runCatching {
                    // runCatching turns a failed launch into a failed result, for example when no
                    // installed app can handle the URI, so the route does not crash.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                }.isSuccess
                if (!opened) {
                    // Runs only when startActivity threw; a successful launch shows nothing.
                    Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Tell the VM once when the screen first enters composition.
    LaunchedEffect(Unit) { viewModel.onScreenShown() }

    // Tell the VM on every resume.
    LifecycleResumeEffect(Unit) {
        // Runs each time the lifecycle reaches RESUMED, including the first time, so on first
        // entry the view model receives both onScreenShown and onResume.
        viewModel.onResume()
        // LifecycleResumeEffect requires its block to end with onPauseOrDispose; the block is
        // empty because nothing started on resume needs undoing.
        onPauseOrDispose { }
    }

    // Close is routed through the view model, so the route's own onCloseClick fires only from the
    // NavigateClose effect. Profile, rewards and add funds skip the view model and call navigation
    // directly.
    MinigamesHomeScreen(
        state = state,
        onCloseClick = viewModel::onCloseClick,
        onProfileClick = onNavigateToProfile,
        onRewardsClick = onNavigateToRewards,
        onAddFundsClick = onNavigateToAddFunds,
        onGameFocused = viewModel::onGameFocused,
        onPlay = viewModel::onPlay,
        onPractice = viewModel::onPractice,
        onAchievementGo = viewModel::onAchievementGo,
        onTournamentClick = viewModel::onTournamentClick,
        onRetryLoad = viewModel::onRetryLoad,
        onClaim = viewModel::onClaim,
        onRedeemDismiss = viewModel::onRedeemDismiss,
    )
}

/**
 * Stateless Minigames Home screen. Renders [state] inside [LucraGlassScreen] and
 * reports every user action through its callbacks; production code goes through
 * [MinigamesHomeRoute] above.
 */
@Composable
internal fun MinigamesHomeScreen(
    state: MinigamesHomeState,
    onCloseClick: () -> Unit,
    onProfileClick: () -> Unit,
    onRewardsClick: () -> Unit,
    onAddFundsClick: () -> Unit,
    onGameFocused: (Int) -> Unit,
    onPlay: (String) -> Unit,
    onPractice: (String) -> Unit,
    onAchievementGo: () -> Unit,
    onTournamentClick: (String) -> Unit,
    onRetryLoad: () -> Unit = {},
    onClaim: () -> Unit = {},
    onRedeemDismiss: () -> Unit = {},
) {
    // Hosts two siblings: the scaffold and, when present, the redeem sheet declared after it.
    LucraGlassScreen {
        LucraTopBarScaffold(
            topBar = {
                // Top bar: close icon, then the profile pill, below the top safe inset.
                Column(
                    modifier =
                        Modifier.padding(top = LocalSafePadding.current.top),
                ) {
                    // Modifier order matters here. The outer 16/8 dp padding sits outside the
                    // circular clip and acts as a margin. The clip comes before clickable so the
                    // ripple stays round. The inner 16 dp padding grows the tap area around the 16
                    // dp icon to 16 + 2 × 16 = 48 dp.
                    Icon(
                        painter = painterResource(R.drawable.ic_minigames_close),
                        contentDescription = "Close",
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .clip(CircleShape)
                                .clickable(onClick = onCloseClick)
                                .padding(16.dp)
                                .size(16.dp),
                        tint = onBackgroundColor(),
                    )
                    // Takes the three navigation lambdas unchanged; the pill decides which of its
                    // parts triggers which callback.
                    MinigamesProfilePill(
                        onProfileClick = onProfileClick,
                        onRewardsClick = onRewardsClick,
                        onAddFundsClick = onAddFundsClick,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                    // Gap between the top bar and the scaffold content.
                    Spacer(Modifier.height(16.dp))
                }
            },
        ) { contentPadding ->
            Column(modifier = Modifier.fillMaxSize()) {
                // A load error replaces every section, including the carousel. weight(1f) lets the
                // error fill the height left in the column.
                if (state.isLoadError) {
                    // Full-screen error with retry in place of all sections.
                    MinigamesInlineError(
                        onRetry = onRetryLoad,
                        modifier =
                            Modifier
                                .weight(1f)
                                .padding(contentPadding)
                                .padding(horizontal = 16.dp),
                    )
                } else {
                    // padding(contentPadding) follows verticalScroll, so the scaffold insets
                    // become part of the scrolled content and scroll away with it instead of
                    // staying fixed.
                    Column(
                        modifier =
                            Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                                .padding(contentPadding),
                    ) {
                        // Achievement card for the focused game.
                        MinigamesAchievementCard(
                            state = state.selectedAchievement,
                            logoUrl = state.selectedGame?.imageUrl,
                            onGo = onAchievementGo,
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                        // Gap between the achievement card and the carousel.
                        Spacer(Modifier.height(8.dp))

                        // Skeleton carousel while the first games are still loading.
                        if (state.isGamesLoading && state.games.isEmpty()) {
                            // The skeleton shows only when loading and no games are known yet. For
                            // example, a reload with three games already in state keeps the real
                            // carousel on screen.
                            MinigamesGameCarouselPlaceholder()
                        } else {
                            // Focus changes are sent up as an index through onGameFocused. The
                            // carousel's position follows selectedGameIndex from state, which also
                            // drives selectedGame for the achievement logo and tournament
                            // placeholders.
                            MinigamesGameCarousel(
                                games = state.games,
                                selectedGameIndex = state.selectedGameIndex,
                                onGameFocused = onGameFocused,
                                onPlay = onPlay,
                                onPractice = onPractice,
                            )
                        }

                        // Tournament peek band; its content follows state.selectedTournamentState.
                        if (state.showsTournamentCard) {
                            // The spacer sits inside the condition, so no stray gap remains when
                            // the tournament card is hidden.
                            Spacer(Modifier.height(8.dp))
                            // Peek band pointing up, full width with the same 16 dp side margin as
                            // the achievement card.
                            MinigamesPeekCard(
                                direction = PeekDirection.Up,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                            ) {
                                // Inner 10 dp padding between the peek band's edge and whichever
                                // card is shown.
                                Box(modifier = Modifier.padding(10.dp)) {
                                    // Binding the subject to a local val lets the Tournament
                                    // branch smart-cast and read tournament.tournament. Its id is
                                    // captured in the onEnter lambda and passed to
                                    // onTournamentClick.
                                    when (val tournament = state.selectedTournamentState) {
                                        is TournamentCardState.Tournament -> MinigamesTournamentCard(
                                            tournament = tournament.tournament,
                                            onEnter = { onTournamentClick(tournament.tournament.id) },
                                        )
                                        // Of the three placeholder states, only Loading shimmers.
                                        // All placeholders reuse the focused game's image as their
                                        // logo, which is null when no game is selected.
                                        TournamentCardState.Loading -> MinigamesTournamentPlaceholderCard(
                                            message = "Looking for tournaments…",
                                            logoUrl = state.selectedGame?.imageUrl,
                                            shimmer = true,
                                        )
                                        // Empty shows a static message.
                                        TournamentCardState.Empty -> MinigamesTournamentPlaceholderCard(
                                            message = "No tournaments available right now. Check back soon!",
                                            logoUrl = state.selectedGame?.imageUrl,
                                            shimmer = false,
                                        )
                                        // Unauthenticated shows a static sign-in prompt in the
                                        // same placeholder slot rather than a tournament.
                                        TournamentCardState.Unauthenticated ->
                                            MinigamesTournamentPlaceholderCard(
                                                message = "Sign in to compete for prizes!",
                                                logoUrl = state.selectedGame?.imageUrl,
                                                shimmer = false,
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Redeem sheet, shown while a redeem target is set. Hosted at the screen root
        // so its scrim covers the whole screen.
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
