/*
 * Shows the stake choices as a row of equally wide cards, highlights the card whose amount matches
 * the current selection, and passes taps back through onWagerSelected, while the caller holds the
 * selected value and the funds flag.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.primaryColor

// Row of stake cards, with a notice below it when the player can't cover the stake.
@Composable
internal fun StakeCards(
    wagers: List<Double>,
    selectedWager: Double,
    insufficientFunds: Boolean,
    onWagerSelected: (Double) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each card has a weight of 1, so the cards split the width left after the 12dp gaps
        // equally, and three cards each get a third of it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Selection uses exact Double equality, so repeated amounts all appear selected, and
            // remember keyed on the callback and wager keeps each click lambda stable across
            // recompositions.
            wagers.forEachIndexed { index, wager ->
                StakeCard(
                    wager = wager,
                    iconRes = stakeIcon(index),
                    selected = selectedWager == wager,
                    onClick = remember(onWagerSelected, wager) { { onWagerSelected(wager) } },
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // The spacer and notice are composed only when the flag is set, so no empty gap is left
        // otherwise.
        if (insufficientFunds) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Insufficient funds — add money to play",
                modifier = Modifier.fillMaxWidth(),
                style = CaptionFont(),
                color = primaryColor(),
                textAlign = TextAlign.Center,
            )
        }
    }
}
