/*
 * The minigames profile screen, wired to its view model. MinigamesProfileRoute collects state and
 * one-shot effects. Each navigation effect calls the matching caller callback, and a claim effect
 * opens the link in another app. The state drives the side-menu drawer, the profile screen inside
 * it, and three overlays: the redeem sheet, the username dialog and the avatar error dialog. Every
 * tap goes to the view model rather than straight to navigation, so the view model answers with
 * effects, and each resume calls its onResume.
 */
package com.vellazo.minigames_profile.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.glass.LucraGlassScreen
import com.vellazo.core.designsystem.component.minigames.MinigamesRedeemSheet
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.minigames_profile.components.MinigamesMatchupCardState
import com.vellazo.minigames_profile.components.MinigamesProfileMenuDrawer
import com.vellazo.minigames_profile.components.MinigamesProfileMenuItem
import com.vellazo.minigames_profile.state.MinigamesProfileMatchupsMode
import com.vellazo.minigames_profile.state.MinigamesProfileSideEffect
import com.vellazo.minigames_profile.state.MinigamesProfileState
import com.vellazo.minigames_profile.state.MinigamesProfileViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The minigames profile: user header, stats, latest game and tournament results, and the side menu.
 * Every navigation is handed to the caller.
 */
@Composable
internal fun MinigamesProfileRoute(
    onBackClick: () -> Unit,
    onNavigateToAllMatchups: (MinigamesProfileMatchupsMode) -> Unit,
    onNavigateToRewards: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onNavigateToWithdrawFunds: () -> Unit,
    onNavigateToTransactionHistory: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onNavigateToResponsibleGaming: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    onNavigateToMatchupDetails: (String) -> Unit,
    onNavigateToTournamentDetails: (String) -> Unit,
    viewModel: MinigamesProfileViewModel = viewModel(
        factory = MinigamesProfileViewModel.Factory(LocalSdkDependencies.current),
    ),
) {
    // Read during composition for the effect handler, which is not composable, and for the logout
    // call in the menu.
    val context = LocalContext.current
    // Every navigation effect maps to exactly one caller callback; only the claim link is handled
    // here.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            MinigamesProfileSideEffect.NavigateBack -> onBackClick()
            is MinigamesProfileSideEffect.NavigateToMatchupDetails -> onNavigateToMatchupDetails(effect.matchupId)
            is MinigamesProfileSideEffect.NavigateToTournamentDetails -> onNavigateToTournamentDetails(effect.tournamentId)
            is MinigamesProfileSideEffect.NavigateToAllMatchups -> onNavigateToAllMatchups(effect.mode)
            MinigamesProfileSideEffect.NavigateToTransactionHistory -> onNavigateToTransactionHistory()
            MinigamesProfileSideEffect.NavigateToNotifications -> onNavigateToNotifications()
            MinigamesProfileSideEffect.NavigateToRewards -> onNavigateToRewards()
            MinigamesProfileSideEffect.NavigateToSupport -> onNavigateToSupport()
            MinigamesProfileSideEffect.NavigateToResponsibleGaming -> onNavigateToResponsibleGaming()
            MinigamesProfileSideEffect.NavigateToWithdrawFunds -> onNavigateToWithdrawFunds()
            MinigamesProfileSideEffect.NavigateToAddFunds -> onNavigateToAddFunds()
            is MinigamesProfileSideEffect.OpenClaimUrl -> {
                // startActivity throws when no installed app can open the URL; runCatching catches
                // that, and a short toast tells the user instead.
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                }.onFailure {
                    Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // The view model skips the first resume itself, since onCreate already loaded everything.
    LifecycleResumeEffect(Unit) {
        // Runs on every resume of the lifecycle owner, including returns from screens this route
        // navigated to.
        viewModel.onResume()
        // There is nothing to undo on pause, but LifecycleResumeEffect requires its block to end
        // with onPauseOrDispose.
        onPauseOrDispose { }
    }
    val state by viewModel.collectAsState()

    // The drawer wraps the whole screen as its content. Whether it is open lives in the state, so
    // opening and closing go through onMenuClick and onMenuDismiss. The Withdraw item is offered
    // only when real money actions are enabled.
    MinigamesProfileMenuDrawer(
        isOpen = state.isMenuOpen,
        showWithdraw = state.realMoneyActionsEnabled,
        onClose = viewModel::onMenuDismiss,
        onMenuItemClick = { item ->
            when (item) {
                MinigamesProfileMenuItem.Notifications -> viewModel.onNotificationsClick()
                MinigamesProfileMenuItem.TransactionHistory -> viewModel.onTransactionHistoryClick()
                MinigamesProfileMenuItem.Support -> viewModel.onSupportClick()
                MinigamesProfileMenuItem.ResponsibleGaming -> viewModel.onResponsibleGamingClick()
                MinigamesProfileMenuItem.Withdraw -> viewModel.onWithdrawClick()
                // Logout is the only menu action that is passed the Android context.
                MinigamesProfileMenuItem.LogOut -> viewModel.onLogout(context)
            }
        },
    ) {
        MinigamesProfileScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onMenuClick = viewModel::onMenuClick,
            onBalanceClick = viewModel::onBalanceClick,
            onEditUsernameClick = viewModel::onEditUsernameClick,
            onRewardTrackerClick = viewModel::onRewardTrackerClick,
            onInProgressClick = viewModel::onInProgressClick,
            onSeeAllGames = viewModel::onSeeAllGames,
            onSeeAllTournaments = viewModel::onSeeAllTournaments,
            onMatchupClick = viewModel::onMatchupClick,
            onTournamentClick = viewModel::onTournamentClick,
        )
    }

    // Overlays are drawn after the drawer so they sit above it; the redeem sheet shows while
    // redeemTarget is non-null.
    state.redeemTarget?.let { target ->
        MinigamesRedeemSheet(
            reward = target,
            isClaiming = state.isClaiming,
            onPrimaryAction = viewModel::onClaim,
            onDismiss = viewModel::onRedeemDismiss,
        )
    }
    // The dialog leaves composition when isEditingUsername turns false, so reopening it starts
    // again from the current username.
    if (state.isEditingUsername) {
        EditUsernameDialog(
            initial = state.username,
            error = state.usernameError,
            onSubmit = viewModel::onUsernameSubmit,
            onDismiss = viewModel::onEditUsernameDismiss,
        )
    }
    // Tapping outside and pressing OK both dismiss through the same view model call.
    state.avatarError?.let { error ->
        AlertDialog(
            onDismissRequest = viewModel::onAvatarErrorDismissed,
            confirmButton = { TextButton(onClick = viewModel::onAvatarErrorDismissed) { Text("OK") } },
            text = { Text(error) },
        )
    }
}

/**
 * The stateless profile body, in one scrolling column: header, stats, the rewards and in-progress
 * links, then the games and tournaments sections.
 */
@Composable
internal fun MinigamesProfileScreen(
    state: MinigamesProfileState,
    onBackClick: () -> Unit = {},
    onMenuClick: () -> Unit = {},
    onBalanceClick: () -> Unit = {},
    onEditUsernameClick: () -> Unit = {},
    onRewardTrackerClick: () -> Unit = {},
    onInProgressClick: () -> Unit = {},
    onSeeAllGames: () -> Unit = {},
    onSeeAllTournaments: () -> Unit = {},
    onMatchupClick: (String, Boolean) -> Unit = { _, _ -> },
    onTournamentClick: (String, Boolean) -> Unit = { _, _ -> },
) {
    LucraGlassScreen {
        LucraTopBarScaffold(
            topBar = {
                LucraTopBar(
                    navigationIcon = { LucraTopBarDefaults.ChipBackButton(onClick = onBackClick) },
                    title = { LucraTopBarDefaults.Title("Profile") },
                    actions = { TextButton(onClick = onMenuClick) { Text("Menu", color = primaryColor()) } },
                )
            },
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The username doubles as the edit button.
                Text(
                    text = state.username,
                    modifier = Modifier.clickable(onClick = onEditUsernameClick),
                    color = onSurfaceColor(),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The balance is already formatted in the state, and tapping it calls
                // onBalanceClick.
                Text(
                    text = state.balanceFormatted,
                    modifier = Modifier.clickable(onClick = onBalanceClick),
                    color = primaryColor(),
                    fontSize = 16.sp,
                )
                // Four stats spread across the row. The win percentage gets a percent sign
                // appended here, so 62 shows as 62%, while totalEarned arrives as text.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    ProfileStat("Matches", state.totalMatches.toString())
                    ProfileStat("Won", state.totalWon.toString())
                    ProfileStat("Earned", state.totalEarned)
                    ProfileStat("Win %", "${state.winPercentage}%")
                }
                // The rewards link appears only when rewards are enabled. The count is the number
                // of unclaimed rewards, so 3 gives Rewards (3 to claim).
                if (state.rewardsEnabled) {
                    TextButton(onClick = onRewardTrackerClick) {
                        Text("Rewards (${state.unclaimedRewardCount} to claim)", color = primaryColor())
                    }
                }
                TextButton(onClick = onInProgressClick) { Text("In progress", color = primaryColor()) }
                // Both sections share one loading flag and the same two click handlers. Each card
                // picks its handler by isTournament, so a tournament in the games list still goes
                // to onTournamentClick.
                ResultsSection("GAMES", state.gameResults, state.isLoadingMatchups, onSeeAllGames, onMatchupClick, onTournamentClick)
                ResultsSection("TOURNAMENTS", state.tournamentResults, state.isLoadingMatchups, onSeeAllTournaments, onMatchupClick, onTournamentClick)
            }
        }
    }
}

/**
 * The value sits over its label, and the label is dimmed to 60% opacity.
 */
@Composable
private fun ProfileStat(label: String, value: String) {
    Column {
        Text(text = value, color = onSurfaceColor(), fontSize = 18.sp, fontWeight = FontWeight.Medium)
        Text(text = label, color = onSurfaceColor().copy(alpha = 0.6f), fontSize = 12.sp)
    }
}

/**
 * A section header with a See all link, then one of three bodies: placeholders, an empty message
 * or the cards.
 */
@Composable
private fun ResultsSection(
    title: String,
    results: List<MinigamesMatchupCardState>,
    isLoading: Boolean,
    onSeeAll: () -> Unit,
    onMatchupClick: (String, Boolean) -> Unit,
    onTournamentClick: (String, Boolean) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = title, color = primaryColor(), fontSize = 11.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 2.sp)
        Text(text = "See all", modifier = Modifier.clickable(onClick = onSeeAll), color = primaryColor(), fontSize = 12.sp)
    }
    when {
        // Placeholders appear only while loading with nothing to show; once results exist they are
        // listed even if loading is still true.
        isLoading && results.isEmpty() -> repeat(2) { LoadingItem() }
        // Not loading and still empty means there are no results to show.
        results.isEmpty() -> EmptyMatchupsItem()
        else -> results.forEach { MatchupItem(it, onMatchupClick, onTournamentClick) }
    }
}

/**
 * The username editor keeps its own text and hands the trimmed value to onSubmit.
 */
@Composable
private fun EditUsernameDialog(
    initial: String,
    error: String?,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Remembered without a key, so later changes to initial do not overwrite what the user has
    // typed while the dialog stays open.
    var username by remember { mutableStateOf(initial) }
    // Save is disabled for blank input and submits the trimmed text, so "  bob " is saved as "bob"
    // and "   " cannot be submitted. A non-null error marks the field and shows below it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Edit username") },
        text = {
            OutlinedTextField(
                value = username,
                onValueChange = { username = it },
                isError = error != null,
                supportingText = error?.let { { Text(it) } },
                singleLine = true,
            )
        },
        confirmButton = { TextButton(onClick = { onSubmit(username.trim()) }, enabled = username.isNotBlank()) { Text("Save") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
