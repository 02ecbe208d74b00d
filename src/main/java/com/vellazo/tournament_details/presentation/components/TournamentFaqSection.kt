/*
 * Draws a full-width column holding a divider, a 16dp gap and a 30dp icon, and calls the caller's
 * onFaqClick lambda whenever that icon is tapped. A private preview shows the section inside
 * LucraTheme.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme

/**
 * Only the icon reacts to taps, not the divider, the spacer or the column around them.
 */
@Composable
fun TournamentFaqSection(
    modifier: Modifier = Modifier,
    onFaqClick: () -> Unit
) {
    Column(
        modifier
            .fillMaxWidth()
    ) {

        LucraHorizontalDivider()

        Spacer(Modifier.height(16.dp))

        // The clickable modifier comes after size, so the tap area is the 30dp square the icon
        // fills.
        Icon(
            painter = painterResource(LucraIcons.webRedirect),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clickable { onFaqClick() }
        )
    }

}

@Preview
@Composable
private fun TournamentFaqSectionPreview() {
    LucraTheme {
        // The empty lambda makes taps do nothing in the preview.
        TournamentFaqSection(
            onFaqClick = { }
        )
    }
}
