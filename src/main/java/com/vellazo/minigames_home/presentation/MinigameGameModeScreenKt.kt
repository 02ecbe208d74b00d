/*
 * Compose building blocks for a selection screen: a stake card showing an icon and a formatted
 * wager, and a vertical list of battle tier cards. Neither function stores which item is selected.
 * The caller passes the selection in (a flag, or a tier id) and gets taps back through callbacks,
 * so it must update that state itself for the highlight to move.
 */
package com.vellazo.minigames_home.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.glass.LucraSurfaceCard
import com.vellazo.core.designsystem.minigames.minigamesMoneyGlow
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.minigames_home.state.BattleTier

@Composable
internal fun StakeCard(
    wager: Double,
    @DrawableRes iconRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same 8dp rounded shape goes both to selectableBorder and to the card, so the corner
    // radius used with the selected flag matches the card's own corners.
    LucraSurfaceCard(
        modifier = modifier
            .height(120.dp)
            .selectableBorder(selected, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // With contentDescription set to null, accessibility services skip the icon, and the
            // wager text below it carries the meaning.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .minigamesMoneyGlow(),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // formatMoney turns the raw Double wager into the text shown.
            Text(
                text = formatMoney(wager),
                style = H5Font(),
                color = onSurfaceColor(),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
internal fun BattleTiers(
    tiers: List<BattleTier>,
    selectedTierId: String?,
    onSelect: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A tier is marked selected only when its id equals selectedTierId. A null id therefore
        // highlights nothing, and duplicate ids would highlight several cards. Each lambda
        // captures its own tier, so a tap reports that tier's id.
        tiers.forEach { tier ->
            BattleTierCard(
                tier,
                tier.id == selectedTierId,
                { onSelect(tier.id) },
            )
        }
    }
}
