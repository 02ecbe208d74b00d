/*
 * Supplies design-time previews of the game mode screen, one per scenario. Each preview calls
 * previewState, overriding only the fields its scenario needs, and passes the result to
 * GameModePreview, which renders MinigameGameModeScreen with empty callbacks so taps do nothing.
 * The previews differ in selected mode, wager, funds, tournament list and offered modes.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.vellazo.minigames_home.state.HomeTournament
import com.vellazo.minigames_home.state.MinigameGameModeState
import com.vellazo.minigames_home.state.SelectableMode

// Renders the game mode screen for a sample state with no-op callbacks.
@Composable
private fun GameModePreview(state: MinigameGameModeState) {
    // The trailing empty lambda fills the screen's last function-typed parameter, passed outside
    // the parentheses.
    MinigameGameModeScreen(
        state = state,
        onBackClick = {},
        onPlayClick = {},
        onAddFundsClick = {},
        onPracticeClick = {},
        onProfileClick = {},
        onModeSelected = {},
        onWagerSelected = {},
        onBattleTierSelected = {},
        onTournamentClick = {},
        onRewardsClick = {},
    ) {}
}

@Preview
@Composable
private fun GameModeOneVsOnePreview() {
    GameModePreview(
        previewState(
            selectedMode = SelectableMode.OneVsOne,
            modeSubtitle = "Play in a head to head match.\nThe winner will get \$1.90",
        ),
    )
}

@Preview
@Composable
private fun GameModeOneVsOneInsufficientPreview() {
    // Pairs a 5.0 wager with insufficientFunds and an ADD FUNDS label to show the funding case
    // instead of play; the subtitle's prize text is fixed here, so changing selectedWager does not
    // update it.
    GameModePreview(
        previewState(
            selectedMode = SelectableMode.OneVsOne,
            selectedWager = 5.0,
            insufficientFunds = true,
            modeSubtitle = "Play in a head to head match.\nThe winner will get \$9.50",
            playButtonLabel = "ADD FUNDS",
        ),
    )
}

@Preview
@Composable
private fun GameModeBattlePreview() {
    // Only this preview overrides serviceFeeText; the others leave it to previewState's default.
    GameModePreview(
        previewState(
            selectedMode = SelectableMode.Battle,
            modeSubtitle = "More Players, Bigger Prizes.\nCan you come out on top?",
            serviceFeeText = "A 5% service fee will be collected per match.\nPrizes scale for matches " +
                "with fewer than 5 players.",
        ),
    )
}

@Preview
@Composable
private fun GameModeTournamentsPreview() {
    // The two entries cover a free buy-in with no user flag and a paid buy-in the user is already
    // in.
    GameModePreview(
        previewState(
            selectedMode = SelectableMode.Tournaments,
            tournaments = listOf(
                HomeTournament(
                    id = "t1",
                    title = "The Ultimate Win",
                    iconUrl = null,
                    buyInAmount = 0.0,
                ),
                HomeTournament(
                    id = "t2",
                    title = "Daily Dash",
                    iconUrl = null,
                    buyInAmount = 5.0,
                    isUserPresent = true,
                ),
            ),
            modeSubtitle = "Join a tournament and\ncompete for the prize pool.",
        ),
    )
}

@Preview
@Composable
private fun GameModeTournamentsEmptyPreview() {
    // Omits tournaments, so the list comes from previewState's default.
    GameModePreview(
        previewState(
            selectedMode = SelectableMode.Tournaments,
            modeSubtitle = "Join a tournament and\ncompete for the prize pool.",
        ),
    )
}

@Preview
@Composable
private fun GameModeSingleModePreview() {
    // Limits modes to one entry to preview the layout when only a single mode is offered.
    GameModePreview(
        previewState(
            selectedMode = SelectableMode.OneVsOne,
            modes = listOf(SelectableMode.OneVsOne),
            modeSubtitle = "Play in a head to head match.\nThe winner will get \$1.90",
        ),
    )
}
