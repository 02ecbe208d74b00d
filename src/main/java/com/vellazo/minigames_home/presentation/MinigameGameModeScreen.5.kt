/*
 * Renders one battle tier as a fixed-height tappable card, with a tinted square holding a glowing
 * money image on the left and three stacked text lines on the right. The whole card forwards taps
 * to onClick, and the selected flag is used only by passing it to selectableBorder. The prize and
 * entry fee go through formatMoney, while the player count is shown as the raw tier.maxPlayers
 * value.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.glass.LucraSurfaceCard
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.minigames.minigamesMoneyGlow
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.minigames_home.state.BattleTier

// A selectable tier card with its prize, entry fee and player count.
@Composable
internal fun BattleTierCard(
    tier: BattleTier,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The same 18dp rounded shape is given to both the card and selectableBorder so the selection
    // outline follows the card's corners. The 99dp fixed height makes every tier card the same
    // size whatever its text.
    LucraSurfaceCard(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(99.dp)
                .selectableBorder(selected = selected, shape = RoundedCornerShape(18.dp))
                .clickable(onClick = onClick),
        shape = RoundedCornerShape(18.dp),
    ) {
        // (1f * 16f).dp evaluates to a 16dp gap between the icon block and the text column.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy((1f * 16f).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Money icon (left)
            val iconBlockSize = 81.dp
            // A 57dp image centred in the 81dp block leaves 12dp on each side, and (0.5f * 16f).dp
            // below gives the block 8dp corners.
            val iconSize = 57.dp
            // The background is the surface text colour at 6% alpha, a faint tint that follows the
            // theme's onSurfaceColor.
            Box(
                modifier =
                    Modifier
                        .size(iconBlockSize)
                        .clip(RoundedCornerShape((0.5f * 16f).dp))
                        .background(onSurfaceColor().copy(alpha = 0.06f)),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null, so accessibility services skip the image and the
                // prize text carries the meaning. ContentScale.Fit keeps the icon's aspect ratio
                // inside the 57dp box.
                Image(
                    painter = painterResource(id = LucraIcons.moneyMedium),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize).minigamesMoneyGlow(),
                    contentScale = ContentScale.Fit,
                )
            }

            // Content (right): prize (h5), subtitle (body/sm), entry + players (caption)
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The prize line is the literal "WIN " followed by whatever formatMoney returns
                // for tier.prizePool.
                Text(
                    text = "WIN ${formatMoney(tier.prizePool)}",
                    style = H5Font(),
                    color = onSurfaceColor(),
                    fontWeight = FontWeight.Bold,
                )
                // This subtitle is the same for every tier and is dimmed to 70% alpha.
                Text(
                    text = "Highest Score Wins",
                    style = BodySmallFont(),
                    color = onSurfaceColor().copy(alpha = 0.7f),
                )
                // The entry fee and player count share one caption line, separated by a pipe with
                // two spaces on each side.
                Text(
                    text = "${formatMoney(tier.entryFee)} Entry  |  ${tier.maxPlayers} Players",
                    style = CaptionFont(),
                    color = onSurfaceVariantColor(),
                )
            }
        }
    }
}
