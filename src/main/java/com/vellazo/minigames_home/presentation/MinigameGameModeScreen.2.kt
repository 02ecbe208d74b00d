/*
 * Builds the game mode screen: a glass background holding a top-bar scaffold whose bar stacks a
 * back chip, a profile pill slot and spacers, and whose body passes the state and callbacks to
 * MinigameGameModeScreenContent with the scaffold's inner padding. Some callbacks are renamed on
 * the way: onRetryLoad becomes onRetry, onTournamentClick becomes onTournamentAction, and
 * onTournamentCardVisible becomes onTournamentSelected. The screen keeps no state of its own, so
 * every selection change leaves through a callback.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.glass.LucraGlassScreen
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.minigames_home.components.MinigamesProfilePill
import com.vellazo.minigames_home.state.MinigameGameModeState
import com.vellazo.minigames_home.state.SelectableMode

/**
 * The default profilePill is the only place onProfileClick, onRewardsClick and onAddFundsClick are
 * used, so a caller that supplies its own pill must wire those actions itself.
 */
@Composable
fun MinigameGameModeScreen(
    state: MinigameGameModeState,
    onBackClick: () -> Unit,
    onProfileClick: () -> Unit,
    onRewardsClick: () -> Unit,
    onAddFundsClick: () -> Unit,
    onPracticeClick: () -> Unit,
    onModeSelected: (SelectableMode) -> Unit,
    onWagerSelected: (Double) -> Unit,
    onBattleTierSelected: (String) -> Unit,
    onTournamentClick: (String) -> Unit,
    onTournamentCardVisible: (String) -> Unit = {},
    onPlayClick: () -> Unit,
    onRetryLoad: () -> Unit = {},
    profilePill: @Composable () -> Unit = {
        MinigamesProfilePill(
            onProfileClick = onProfileClick,
            onRewardsClick = onRewardsClick,
            onAddFundsClick = onAddFundsClick,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    },
) {
    // A single 32 dp rounded shape is made here and handed down as the content's shape parameter.
    val shape = RoundedCornerShape(32.dp)
    LucraGlassScreen {
        LucraTopBarScaffold(
            topBar = {
                Column {
                    // With an empty actions slot, the bar shows only the back chip, which calls
                    // onBackClick.
                    LucraTopBar(
                        navigationIcon = {
                            LucraTopBarDefaults.ChipBackButton(onClick = onBackClick)
                        },
                        actions = {},
                    )
                    Spacer(Modifier.height(8.dp))
                    // The pill slot always sits between an 8 dp gap above and a 16 dp gap below,
                    // so a replacement pill keeps the same spacing.
                    profilePill()
                    Spacer(Modifier.height(16.dp))
                }
            },
        ) { innerPadding ->
            MinigameGameModeScreenContent(
                shape = shape,
                state = state,
                onRetry = onRetryLoad,
                onPlayClick = onPlayClick,
                onPracticeClick = onPracticeClick,
                onModeSelected = onModeSelected,
                onTournamentAction = onTournamentClick,
                onTournamentSelected = onTournamentCardVisible,
                onWagerSelected = onWagerSelected,
                onBattleTierSelected = onBattleTierSelected,
                contentPadding = innerPadding,
            )
        }
    }
}
