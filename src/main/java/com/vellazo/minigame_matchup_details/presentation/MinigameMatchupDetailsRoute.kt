/*
 * Shows the result of one minigame matchup and turns the view model's one-shot effects into
 * navigation, a browser launch for a claim link, or a snackbar. MinigameMatchupDetailsRoute owns
 * the view model: it collects state and effects, hands the state to the stateless
 * MinigameMatchupDetailsScreen, and lays the redeem sheet over it whenever the state holds a
 * redeem target. The screen picks one body by screenState, and MatchupContent then picks its rows
 * by resultState. User actions go to the view model first, and navigation comes back only as
 * effects.
 */
package com.vellazo.minigame_matchup_details.presentation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.glass.LucraGlassScreen
import com.vellazo.core.designsystem.component.minigames.MinigamesRedeemSheet
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.minigame_matchup_details.state.MatchupAchievementRow
import com.vellazo.minigame_matchup_details.state.MatchupMode
import com.vellazo.minigame_matchup_details.state.MinigameMatchupDetailsSideEffect
import com.vellazo.minigame_matchup_details.state.MinigameMatchupDetailsState
import com.vellazo.minigame_matchup_details.state.MinigameMatchupDetailsViewModel
import com.vellazo.minigame_matchup_details.state.PlayerRow
import com.vellazo.minigame_matchup_details.state.ResultState
import com.vellazo.minigame_matchup_details.state.ScreenState
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Result of one minigame matchup: the players, the outcome or the pending prize pool, the next
 * achievement, and play again. The matchup id comes from the navigation arguments.
 */
@Composable
internal fun MinigameMatchupDetailsRoute(
    onBackClick: () -> Unit,
    navigateToPlayAgain: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    viewModel: MinigameMatchupDetailsViewModel = viewModel(
        factory = MinigameMatchupDetailsViewModel.Factory(LocalSdkDependencies.current),
    ),
) {
    // Read here during composition because the effect handler below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    viewModel.collectSideEffect { effect ->
        when (effect) {
            // Back presses reach the view model through onBackPressed and come back here as
            // NavigateBack, so the caller's onBackClick runs only from this effect.
            MinigameMatchupDetailsSideEffect.NavigateBack -> onBackClick()
            is MinigameMatchupDetailsSideEffect.NavigateToPlayAgain -> navigateToPlayAgain(effect.gameId)
            is MinigameMatchupDetailsSideEffect.OpenClaimUrl ->
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url))) }
                    .onFailure { snackbarHostState.showClaimFailedSnackbar() }
            // A claim error reported by the view model and a failed attempt to open the claim link
            // end in the same snackbar. startActivity throws when no app can handle the intent,
            // and runCatching turns that into onFailure.
            MinigameMatchupDetailsSideEffect.ShowClaimError -> snackbarHostState.showClaimFailedSnackbar()
        }
    }
    // This is delegated state, so each new state from the view model recomposes this route.
    val state by viewModel.collectAsState()
    // The screen holds no view model; all it gets is the state and these three handlers.
    MinigameMatchupDetailsScreen(
        state = state,
        onBackClick = viewModel::onBackPressed,
        onRetry = viewModel::onRetry,
        onPlayAgain = viewModel::onPlayAgain,
    )
    // Drawn after the screen so it overlays it, and only while redeemTarget is non-null;
    // isClaiming is passed through unchanged.
    state.redeemTarget?.let { target ->
        MinigamesRedeemSheet(
            reward = target,
            isClaiming = state.isClaiming,
            onPrimaryAction = viewModel::onClaim,
            onDismiss = viewModel::onRedeemDismiss,
        )
    }
}

/**
 * A stateless screen with a top bar holding a back chip, then exactly one of four bodies chosen by
 * screenState.
 */
@Composable
internal fun MinigameMatchupDetailsScreen(
    state: MinigameMatchupDetailsState,
    onBackClick: () -> Unit = {},
    onRetry: () -> Unit = {},
    onPlayAgain: () -> Unit = {},
) {
    LucraGlassScreen {
        LucraTopBarScaffold(
            topBar = {
                LucraTopBar(
                    navigationIcon = { LucraTopBarDefaults.ChipBackButton(onClick = onBackClick) },
                    title = { LucraTopBarDefaults.Title("Matchup") },
                )
            },
        ) { contentPadding ->
            Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
                // Binding screen lets the Content branch smart cast it to ScreenState.Content for
                // MatchupContent.
                when (val screen = state.screenState) {
                    ScreenState.Loading -> CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = primaryColor(),
                    )
                    // Only the error body offers a way to load again; the Unsupported body below
                    // has none.
                    ScreenState.Error -> Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text("Couldn't load this matchup.", color = onSurfaceColor())
                        TextButton(onClick = onRetry) { Text("Retry", color = primaryColor()) }
                    }
                    ScreenState.Unsupported -> Text(
                        text = "This matchup can't be shown here.",
                        modifier = Modifier.align(Alignment.Center),
                        color = onSurfaceColor(),
                    )
                    is ScreenState.Content -> MatchupContent(screen, state.gameAchievement, onPlayAgain)
                }
            }
        }
    }
}

/**
 * The content body is a scrolling column: mode label, result rows, the next achievement if there
 * is one, then the play again button when one applies.
 */
@Composable
private fun MatchupContent(
    content: ScreenState.Content,
    achievement: MatchupAchievementRow?,
    onPlayAgain: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Battle mode reads Battle, and every other mode is labelled 1 vs 1.
        Text(
            text = if (content.matchupMode == MatchupMode.Battle) "Battle" else "1 vs 1",
            color = primaryColor(),
            fontSize = 12.sp,
            letterSpacing = 2.sp,
        )
        // This when is an expression. Each branch draws its own rows and yields the play again
        // label, and Cancelled yields null, which hides the button.
        val playAgainLabel = when (val result = content.resultState) {
            is ResultState.Pending -> {
                // A pending matchup shows the prize pool at stake where a finished one shows its
                // headline.
                Text("Prize pool ${result.prizePool}", color = onSurfaceColor(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                result.players.forEach { PlayerLine(it) }
                result.playAgainLabel
            }
            is ResultState.Results -> {
                // A finished matchup shows a headline, the prize amount in the primary color and a
                // subtitle, then the players.
                Text(result.headline, color = onSurfaceColor(), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
                Text(result.prizeAmount, color = primaryColor(), fontSize = 18.sp)
                Text(result.subtitle, color = onSurfaceColor())
                result.players.forEach { PlayerLine(it) }
                result.playAgainLabel
            }
            is ResultState.Cancelled -> {
                Text(result.message, color = onSurfaceColor())
                null
            }
        }
        // Shown only when the state has a next achievement. LinearProgressIndicator reads progress
        // as a fraction from 0 to 1, so 0.25 fills a quarter of the bar.
        achievement?.let {
            Text(it.text, color = onSurfaceColor(), fontSize = 14.sp)
            LinearProgressIndicator(progress = { it.progress }, modifier = Modifier.fillMaxWidth(), color = primaryColor())
        }
        // Play again needs a game to return to.
        if (playAgainLabel != null && content.gameId != null) {
            // The view model handles the click; navigation comes back as NavigateToPlayAgain
            // carrying the game id.
            TextButton(onClick = onPlayAgain, modifier = Modifier.fillMaxWidth()) {
                Text(playAgainLabel, color = primaryColor(), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

@Composable
private fun PlayerLine(player: PlayerRow) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // A null username is an unfilled slot, shown as Waiting for player; the current user's
        // name is in the primary color and semibold.
        Text(
            text = player.username ?: "Waiting for player",
            color = if (player.isCurrentUser) primaryColor() else onSurfaceColor(),
            fontWeight = if (player.isCurrentUser) FontWeight.SemiBold else FontWeight.Normal,
        )
        // A null score shows as a dash.
        Text(text = player.score ?: "-", color = onSurfaceColor())
    }
}
