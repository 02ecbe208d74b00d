/*
 * Renders the body of a minigame's game-mode screen: a glass-styled card with a logo row at the
 * top, then either an inline retry error or the mode picker with that mode's content, and finally
 * a fee label and Play button. All data is read from one MinigameGameModeState, and each user
 * action is handed back through a callback parameter, so the caller must supply a new state for
 * any selection to show. The selected mode picks which of StakeCards, BattleTiers or
 * TournamentsList fills the middle. Tournaments mode also hides the fee and Play footer.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.glass.lucraGlass
import com.vellazo.core.designsystem.component.minigames.MinigamesInlineError
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.minigames_home.components.MinigamesModeSelector
import com.vellazo.minigames_home.state.MinigameGameModeState
import com.vellazo.minigames_home.state.SelectableMode

/**
 * The container padding is applied in order: first the caller's contentPadding (such as system or
 * scaffold insets), then 16dp at the sides and bottom. Only after that is the card clipped to
 * shape and given the glass effect, so the glass never extends under the insets.
 */
@Composable
internal fun MinigameGameModeScreenContent(
    state: MinigameGameModeState,
    shape: RoundedCornerShape,
    onRetry: () -> Unit,
    onPlayClick: () -> Unit,
    onPracticeClick: () -> Unit,
    onModeSelected: (SelectableMode) -> Unit,
    onWagerSelected: (Double) -> Unit,
    onTournamentSelected: (tournamentId: String) -> Unit,
    onBattleTierSelected: (id: String) -> Unit,
    onTournamentAction: (tournamentId: String) -> Unit,
    contentPadding: PaddingValues,
) {
    // ── Glass container ───────────────────────────────────────────────────────
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .clip(shape)
            .lucraGlass(shape),
    ) {
        // The inner padding keeps content off the rounded edges, with 4dp more at the bottom than
        // at the top and sides.
        Column(
            modifier            = Modifier.fillMaxSize().padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // ── Logo + Practice chip (top) ────────────────────────────────────
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // With a null logoUrl no image is drawn, and the row holds only the spacer and
                // perhaps the chip.
                if (state.logoUrl != null) {
                    AsyncImage(
                        model              = state.logoUrl,
                        contentDescription = state.gameName,
                        contentScale       = ContentScale.Fit,
                        modifier           = Modifier.height(56.dp),
                    )
                }
                // The weighted spacer takes all remaining width, so the Practice chip stays pinned
                // to the right edge whether or not a logo is present.
                Spacer(Modifier.weight(1f))
                // Both flags must be true, so the chip stays hidden while the config is still
                // loading, even for a game that offers practice.
                if (state.isConfigReady && state.hasPractice) {
                    PracticeChip(onClick = onPracticeClick)
                }
            }

            // ── Body — error or live content ──────────────────────────────────
            when {
                // The error replaces the body only when loading failed and no config is ready. If
                // isLoadError is true but isConfigReady is also true, the live content keeps
                // showing.
                state.isLoadError && !state.isConfigReady -> {
                    // The weight lets the error fill the height between the header row and the
                    // bottom padding.
                    MinigamesInlineError(onRetry = onRetry, modifier = Modifier.weight(1f))
                }
                else -> {
                    // The weight lets this column take all the height left after the footer is
                    // measured, which keeps the Play button at the bottom of the card.
                    Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        // Mode selector — only shown when the minigame declares >1 mode.
                        if (state.modes.size > 1) {
                            // This gap belongs to the selector, so games with a single mode get
                            // only the 16dp spacer below.
                            Spacer(Modifier.height(16.dp))
                            MinigamesModeSelector(
                                modes      = state.modes,
                                selected   = state.selectedMode,
                                onSelect = onModeSelected,
                            )
                        }

                        Spacer(Modifier.height(16.dp))

                        // ── Mode subtitle ─────────────────────────────────────────
                        Text(
                            text = state.modeSubtitle, style = H5Font(), fontWeight = FontWeight.Medium, color = onSurfaceColor(),
                            modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                        )

                        Spacer(Modifier.height(16.dp))

                        // ── Mode body ─────────────────────────────────────────────
                        Box(
                            modifier = Modifier
                                .weight(1f).fillMaxWidth(),
                            contentAlignment = if (state.selectedMode == SelectableMode.Tournaments) Alignment.TopCenter else Alignment.Center,
                        ) {
                            // Only the body content changes with the mode. The subtitle and
                            // selector above stay in the same place.
                            when (state.selectedMode) {
                                SelectableMode.OneVsOne -> {
                                    // The scroll column sits inside the weighted box, so a long
                                    // list scrolls within its space instead of pushing the footer
                                    // off the card.
                                    Column(
                                        modifier = Modifier
                                            .verticalScroll(rememberScrollState()),
                                    ) {
                                        // insufficientFunds is passed through so the stake cards
                                        // themselves can reflect the balance.
                                        StakeCards(
                                            wagers           = state.wagers,
                                            selectedWager    = state.selectedWager,
                                            insufficientFunds = state.insufficientFunds,
                                            onWagerSelected  = onWagerSelected,
                                        )
                                    }
                                }
                                SelectableMode.Battle -> {
                                    Column(
                                        modifier = Modifier
                                            .verticalScroll(rememberScrollState()),
                                    ) {
                                        BattleTiers(
                                            tiers          = state.battleTiers,
                                            selectedTierId = state.selectedBattleTierId,
                                            onSelect = onBattleTierSelected,
                                        )
                                    }
                                }
                                // Tournaments get no scroll wrapper here, and the box aligns them
                                // to TopCenter rather than Center. The whole state is passed in.
                                // Both callbacks take a tournament id: a card becoming visible
                                // reports through onTournamentSelected, and a tap reports through
                                // onTournamentAction.
                                SelectableMode.Tournaments -> {
                                    TournamentsList(
                                        state         = state,
                                        onTournamentCardVisible = onTournamentSelected,
                                        onTournamentClick   = onTournamentAction,
                                    )
                                }
                            }
                        }
                    }

                    // ── Service fee label + Play button (not shown in Tournaments mode) ──
                    if (state.selectedMode != SelectableMode.Tournaments) {
                        // An empty fee text drops both the label and its 16dp spacer, leaving only
                        // the 8dp gap above the button.
                        if (state.serviceFeeText.isNotEmpty()) {
                            Spacer(Modifier.height(16.dp))
                            Text(
                                text = state.serviceFeeText, style = CaptionFont(), color = onSurfaceColor().copy(alpha = 0.83f),
                                modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                        // The button stays disabled until isConfigReady, so a Play tap cannot
                        // happen before configuration has loaded.
                        LucraTextButton(
                            text     = state.playButtonLabel,
                            enabled  = state.isConfigReady,
                            modifier = Modifier.fillMaxWidth(),
                            onClick  = onPlayClick,
                        )
                    }
                }
            }
        }
    }
}
