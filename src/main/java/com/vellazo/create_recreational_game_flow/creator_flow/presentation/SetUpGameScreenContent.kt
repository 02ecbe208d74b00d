/*
 * Renders the set-up step for a recreational game: a header with the game name and format, an
 * optional at-stake toggle, a format toggle, a how-to-win row, a payout row, and two info dialogs.
 * The selected formats are not stored here. They arrive as parameters, and changes go out through
 * the callbacks, so the caller must pass the updated values back before a toggle visibly moves.
 * The only local state is whether each dialog is open. The private toggle composables map a
 * ToggleButton's left/right choice onto format values, and the preview wires the format callback
 * into a local copy of the screen state.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.ToggleButton
import com.vellazo.core.designsystem.component.dialog.PayoutInfoDialog
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.component.lists.InformationRow
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H2Font
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.normal
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.create_recreational_game_flow.common.state.AtStakeFormat
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.create_recreational_game_flow.creator_flow.presentation.components.HowToWinInfoDialog
import com.vellazo.create_recreational_game_flow.creator_flow.state.CreateRecreationalGameScreenState
import com.vellazo.create_recreational_game_flow.creator_flow.state.ScreenSubState

/**
 * Both toggles share these sizes so they line up in their rows.
 */
private val toggleWidth = 220.dp
private val toggleHeight = 44.dp
@Composable
fun SetUpGameScreenContent(
    gameFormat: GameFormat,
    atStakeFormat: AtStakeFormat,
    state: ScreenSubState.SetUpGame,
    onGameFormatSelected: (GameFormat) -> Unit = {},
    onAtStakeFormatSelected: (AtStakeFormat) -> Unit = {},
) {
    // Held with remember, so the dialog flags survive recomposition but reset to false when this
    // composable leaves composition; the caller never sees them.
    var showPayoutDialog by remember { mutableStateOf(false) }
    var showHowToWinDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            state.gameName,
            modifier = Modifier.fillMaxWidth(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = H2Font().medium()
        )
        Text(
            gameFormat.displayName,
            modifier = Modifier.fillMaxWidth(),
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
            style = H4Font().medium()
        )
        Spacer(Modifier.height(24.dp))
        // The at-stake row and its divider appear only when free-to-play is enabled; otherwise
        // atStakeFormat still drives the payout row below, but it cannot be changed from this
        // screen.
        if (state.freeToPlayEnabled) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("At Stake", color = onBackgroundColor(), style = BodyFont().medium())
                // The weighted spacer takes the leftover width, pushing the toggle to the right
                // edge.
                Spacer(Modifier.weight(1f))
                AtStakeToggle(atStakeFormat, onAtStakeFormatSelected)
            }
            LucraHorizontalDivider(Modifier.padding(vertical = 16.dp))
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Format", color = onBackgroundColor(), style = BodyFont().medium())
            Spacer(Modifier.weight(1f))
            FormatToggle(gameFormat, onGameFormatSelected)
        }
        LucraHorizontalDivider(Modifier.padding(vertical = 16.dp))
        // The info tap only flips a flag; the dialog itself is emitted after the Column.
        InformationRow("How to win", state.howToWin, hasInfoIcon = true, onInfoClick = { showHowToWinDialog = true })
        LucraHorizontalDivider(Modifier.padding(vertical = 16.dp))
        // Only the Cash branch gets an info icon, so the payout dialog can be opened only while
        // Cash is selected; the Reward row shows text alone.
        when (atStakeFormat) {
            AtStakeFormat.Cash -> {
                // The description takes both formats, so this text recomputes whenever the caller
                // passes back a new selection from either toggle.
                InformationRow(
                    "Payout",
                    state.payoutDescription(gameFormat, atStakeFormat),
                    hasInfoIcon = true,
                    onInfoClick = { showPayoutDialog = true })
            }

            AtStakeFormat.Reward -> {
                InformationRow(
                    "Payout",
                    state.payoutDescription(gameFormat, atStakeFormat)
                )
            }
        }
    }
    // The payout dialog's content is derived from gameFormat alone via toPayoutInfoFormat, not
    // from the at-stake choice.
    if (showPayoutDialog) {
        PayoutInfoDialog(
            payoutInfoFormat = GameFormat.toPayoutInfoFormat(gameFormat = gameFormat),
            onDismiss = { showPayoutDialog = false }
        )
    }
    // The short howToWin text from the row doubles as the dialog title, with the longer
    // description as its body.
    if (showHowToWinDialog) {
        HowToWinInfoDialog(
            title = state.howToWin,
            description = state.howToWinDescription,
            onDismiss = { showHowToWinDialog = false }
        )
    }
}
@Composable
private fun AtStakeToggle(
    atStakeFormat: AtStakeFormat,
    onFormatSelected: (AtStakeFormat) -> Unit,
) {
    // The inner shape uses a smaller radius than the outer one (9 dp against 12 dp).
    val width = toggleWidth
    val height = toggleHeight
    val cornerRadius = 12.dp
    val shadowCornerRadius = 9.dp
    // The left side is Cash and the right side is Reward. rightSelectedByDefault and the callback mapping
    // both depend on this order, so swapping the texts also means swapping both checks.
    ToggleButton(
        leftText = AtStakeFormat.Cash.displayName,
        rightText = AtStakeFormat.Reward.displayName,
        rightSelectedByDefault = atStakeFormat != AtStakeFormat.Cash,
        toggleWidth = width,
        toggleHeight = height,
        outerRoundedCornerShape = RoundedCornerShape(cornerRadius),
        innerRoundedCornerShape = RoundedCornerShape(shadowCornerRadius),
        selectedBackgroundColor = onBackgroundVariantColor(),
        borderColor = onBackgroundColor(),
        textStyle = BodySmallFont().normal(),
        onRightSelected = { rightSelected ->
            onFormatSelected(if (!rightSelected) AtStakeFormat.Cash else AtStakeFormat.Reward)
        }
    )
}
@Composable
private fun FormatToggle(
    selectedFormat: GameFormat,
    onFormatSelected: (GameFormat) -> Unit,
) {
    val width = toggleWidth
    val height = toggleHeight
    val cornerRadius = 12.dp
    val shadowCornerRadius = 9.dp
    // Left is FreeForAll and right is TeamVTeam. Any format other than FreeForAll starts with the
    // right side highlighted, e.g. TeamVTeam gives rightSelectedByDefault = true. A callback of
    // false maps back to FreeForAll and true to TeamVTeam, so reordering the texts means updating
    // both checks.
    ToggleButton(
        leftText = GameFormat.FreeForAll.displayName,
        rightText = GameFormat.TeamVTeam.displayName,
        rightSelectedByDefault = selectedFormat != GameFormat.FreeForAll,
        toggleWidth = width,
        toggleHeight = height,
        outerRoundedCornerShape = RoundedCornerShape(cornerRadius),
        innerRoundedCornerShape = RoundedCornerShape(shadowCornerRadius),
        selectedBackgroundColor = onBackgroundVariantColor(),
        borderColor = onBackgroundColor(),
        textStyle = BodySmallFont().normal(),
        onRightSelected = { rightSelected ->
            onFormatSelected(if (!rightSelected) GameFormat.FreeForAll else GameFormat.TeamVTeam)
        }
    )
}
@Preview
@Composable
private fun PreviewSetUpGameScreenContent() {
    // The whole screen state sits in a MutableState so the format toggle round-trips: the callback
    // stores a copy with the new gameFormat, and recomposition feeds it back in. The at-stake
    // callback is not passed, so that toggle calls the default no-op and atStakeFormat keeps
    // whatever value the state starts with.
    val state = remember {
        mutableStateOf(
            CreateRecreationalGameScreenState(
                screenSubState = ScreenSubState.SetUpGame(
                    gameName = "Tennis",
                    howToWinDescription = "How to win description",
                    howToWin = "Lowest score team wins",
                    payoutDescription = "Win your buy in",
                    freeToPlayEnabled = true
                )
            )
        )
    }
    // The cast holds because screenSubState was built as SetUpGame just above; any other sub-state
    // would throw a ClassCastException here.
    SetUpGameScreenContent(
        gameFormat = state.value.gameFormat,
        atStakeFormat = state.value.atStakeFormat,
        state = state.value.screenSubState as ScreenSubState.SetUpGame,
        onGameFormatSelected = { selectedGameFormat ->
            state.value = state.value.copy(gameFormat = selectedGameFormat)
        }
    )
}
