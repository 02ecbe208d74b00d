/*
 * Provides shared pieces for the minigame game-mode screen. These are a tournament list that shows
 * a loader, an empty message or a keyed lazy column, a pill-shaped practice button, a border
 * modifier for the selected option, a stake-icon picker, a dollar formatter, and a builder of
 * sample state for previews. The list reads its loading flag and tournaments from
 * MinigameGameModeState and reports clicks and card appearances upward by tournament id. The other
 * helpers keep no state of their own.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.animations.LucraBoltLoader
import com.vellazo.core.designsystem.component.glass.LucraSurfaceCard
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.minigames_home.state.BattleTier
import com.vellazo.minigames_home.state.HomeTournament
import com.vellazo.minigames_home.components.MinigamesTournamentCard
import com.vellazo.minigames_home.state.MinigameGameModeState
import com.vellazo.minigames_home.state.SelectableMode
import java.text.NumberFormat
import java.util.Locale

@Composable
internal fun TournamentsList(
    state: MinigameGameModeState,
    onTournamentClick: (String) -> Unit,
    onTournamentCardVisible: (String) -> Unit,
) {
    // Loading is checked before emptiness, so a tournament list that is still empty during loading
    // shows the loader rather than the empty message.
    if (state.isLoadingTournaments) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentAlignment = Alignment.Center,
        ) {
            LucraBoltLoader(size = 96.dp)
        }
    } else if (state.tournaments.isEmpty()) {
        Text(
            "No tournaments available right now.\nCheck back soon!",
            modifier = Modifier.fillMaxWidth(),
            color = onSurfaceVariantColor(),
            textAlign = TextAlign.Center,
            style = BodySmallFont(),
        )
    } else {
        LazyColumn(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keying by id ties each card's composition, and its LaunchedEffect, to its tournament
            // when the list reorders. The visibility callback fires when a card enters
            // composition, so scrolling a card away and back reports it again. Duplicate ids make
            // LazyColumn throw.
            items(state.tournaments, key = { it.id }) { t ->
                LaunchedEffect(t.id) { onTournamentCardVisible(t.id) }
                MinigamesTournamentCard(t, onEnter = { onTournamentClick(t.id) })
            }
        }
    }
}

@Composable
internal fun PracticeChip(onClick: () -> Unit) {
    // Clipping before clickable keeps the ripple inside the pill. Padding placed after clickable
    // makes the padded area part of the touch target.
    Text(
        text = "Practice",
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .border(1.dp, onSurfaceColor().copy(alpha = 0.5f), RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = onSurfaceColor(),
        fontWeight = FontWeight.Medium,
        style = CaptionFont(),
    )
}

/**
 * The composed block gives a composable scope for reading primaryColor(). When the option is not
 * selected, the receiver is returned unchanged, so nothing is drawn.
 */
internal fun Modifier.selectableBorder(
    selected: Boolean,
    shape: androidx.compose.ui.graphics.Shape,
): Modifier = composed {
    if (selected) this.border(2.dp, primaryColor(), shape) else this
}

/**
 * Index 0 maps to the small icon and 1 to the medium icon. Every other index, including negatives
 * and anything above 1, maps to the large icon.
 */
internal fun stakeIcon(idx: Int): Int = when (idx) {
    0 -> LucraIcons.moneySmall
    1 -> LucraIcons.moneyMedium
    else -> LucraIcons.moneyLarge
}

// Whole amounts are shown without cents.
internal fun formatMoney(amount: Double): String {
    // For example, 5.0 % 1.0 is 0.0, so 5.0 prints as "$5", while 2.5 leaves a remainder and
    // prints as "$2.50".
    val isWhole = amount % 1.0 == 0.0
    // Locale.US fixes the dollar sign and comma grouping regardless of the device locale, so
    // 1234.5 becomes "$1,234.50".
    return NumberFormat.getCurrencyInstance(Locale.US).apply {
        // Setting the minimum and maximum to the same value forces exactly zero or exactly two
        // fraction digits, and longer fractions are rounded to two.
        minimumFractionDigits = if (isWhole) 0 else 2
        maximumFractionDigits = if (isWhole) 0 else 2
    }.format(amount)
}

/**
 * Fixed sample values surround the caller's choices: a game, two wagers, two battle tiers with
 * "b10" selected, and a balance of 25.0. The service fee text is blanked whenever Tournaments is
 * the selected mode.
 */
internal fun previewState(
    selectedMode: SelectableMode,
    modes: List<SelectableMode> = listOf(SelectableMode.OneVsOne, SelectableMode.Tournaments, SelectableMode.Battle),
    selectedWager: Double = 1.0,
    insufficientFunds: Boolean = false,
    tournaments: List<HomeTournament> = emptyList(),
    isLoadingTournaments: Boolean = false,
    modeSubtitle: String,
    serviceFeeText: String = "A 5% service fee will be collected per match",
    playButtonLabel: String = "PLAY NOW",
): MinigameGameModeState = MinigameGameModeState(
    gameId = "runaway-web",
    gameName = "Runaway",
    selectedMode = selectedMode,
    modes = modes,
    wagers = listOf(1.0, 5.0),
    selectedWager = selectedWager,
    battleTiers = listOf(
        BattleTier("b10", 10.0, 5, 100.0),
        BattleTier("b5", 5.0, 5, 50.0),
    ),
    selectedBattleTierId = "b10",
    tournaments = tournaments,
    isLoadingTournaments = isLoadingTournaments,
    isConfigReady = true,
    balance = 25.0,
    modeSubtitle = modeSubtitle,
    serviceFeeText = if (selectedMode == SelectableMode.Tournaments) "" else serviceFeeText,
    insufficientFunds = insufficientFunds,
    playButtonLabel = playButtonLabel,
)

/**
 * The card receives an empty content lambda, so this preview shows only the surface and its
 * rounded shape at phone width.
 */
@Preview(name = "Profile Pill — Phone", widthDp = 412, showBackground = true, backgroundColor = 0xFF08070D)
@Composable
internal fun PreviewProfilePill() {
    LucraSurfaceCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        shape = RoundedCornerShape(32.dp),
    ) { }
}
