/*
 * Draws the creator's controls on the open-waiting screen: a divider, a centered hint, then an
 * invite button and a start button side by side. The caller passes the OpenWaiting state, which
 * supplies both button labels, plus the two click callbacks and the canStartMatchup flag. That one
 * flag picks the hint wording and enables or disables the start button, so the text and the button
 * always agree. Nothing is stored here; each recomposition redraws from the current inputs.
 */
package com.vellazo.recreational_game_detail.presentation.component.waiting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.recreational_game_detail.state.ScreenSubState

@Composable
internal fun OpenWaitingScreenCreatorAffordance(
    currentState: ScreenSubState.OpenWaiting,
    onStartMatchup: () -> Unit,
    onInvitePlayersClick: () -> Unit,
    canStartMatchup: Boolean,
) {
    // The divider is emitted before the Column, so the 24.dp padding does not apply to it.
    LucraHorizontalDivider()
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = if (canStartMatchup) "Start matchup when ready" else "Wait for players to join, or re-invite them",
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = BodySmallFont()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Both buttons use weight(1f), so they split the row's width evenly after the 16.dp
            // gap.
            SecondaryButton(
                text = currentState.secondaryButtonText,
                onClick = onInvitePlayersClick,
                modifier = Modifier.weight(1f)
            )
            PrimaryButton(
                text = currentState.primaryButtonText,
                onClick = onStartMatchup,
                modifier = Modifier.weight(1f),
                enabled = canStartMatchup
            )
        }
    }
}
