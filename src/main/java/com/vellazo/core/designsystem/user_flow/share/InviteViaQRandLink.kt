/*
 * Renders an invite panel that shows a share link as a QR code, with a heading and caption, above
 * a row of two tappable options for sending the link by text or copying it. The public composable
 * takes the link and two callbacks. It passes the link only to the QR code and hands both
 * callbacks unchanged to the private row, so the actual texting and copying are done by the
 * caller. No state is kept here, and each recomposition rebuilds the layout from the parameters
 * alone.
 */
package com.vellazo.core.designsystem.user_flow.share

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.QRCode
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.bold
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * The caller's modifier comes before the 24dp padding, so any size or placement the caller sets
 * wraps around that padding rather than sitting inside it.
 */
@Composable
fun InviteViaQRandLink(
    modifier: Modifier = Modifier,
    shareLink: String,
    onShareByTextClick: () -> Unit,
    onCopyLinkClick: () -> Unit,
) {
    // spacedBy puts 16dp between the card and the share row. ShareRow adds its own 30dp top
    // padding, so the visible gap between them is 46dp.
    Column(
        modifier = modifier
            .padding(
                24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(
            16.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip must come before background so the surface fill takes the 16dp rounded corners; in
        // the reverse order the fill would be drawn square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(surfaceColor())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding is applied before size, so the 250dp code sits inside a 32dp margin, giving
            // a 314dp footprint. The backgroundColor matches the card's surfaceColor, so the QR
            // area is not set off from the card.
            QRCode(
                data = shareLink,
                modifier = Modifier
                    .padding(32.dp)
                    .size(250.dp),
                qrColor = onSurfaceColor(),
                backgroundColor = surfaceColor()
            )
            Spacer(
                modifier = Modifier.height(
                    8.dp
                )
            )
            Text(
                text = "Scan QR code",
                style = H6Font().bold(),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier.height(
                    8.dp
                )
            )
            // The caption uses the heading colour at 70% alpha to read as secondary text.
            Text(
                text = "Show this to your friends to add them to the game instantly",
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                color = onBackgroundColor().copy(alpha = .7f),
                style = BodyFont().medium(),
                textAlign = TextAlign.Center
            )
        }
        ShareRow(
            shareByTextClicked = onShareByTextClick,
            copyLinkClicked = onCopyLinkClick
        )
    }
}


/**
 * Each option is a whole clickable Column, so the icon and the label share one tap target that
 * only invokes the matching callback.
 */
@Composable
private fun ShareRow(shareByTextClicked: () -> Unit, copyLinkClicked: () -> Unit) {
    // SpaceEvenly gives equal gaps at both edges and between the two options.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 30.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.clickable(
                onClick = { shareByTextClicked() }
            ),
            verticalArrangement = Arrangement.spacedBy(
                8.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified leaves the drawable's own colours untouched.
            Icon(
                painter = painterResource(LucraIcons.textShare),
                contentDescription = "Text Message",
                modifier = Modifier.size(64.dp),
                tint = Color.Unspecified
            )
            Text(
                text = "Text Message",
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = CaptionFont().medium()
            )
        }
        Column(
            modifier = Modifier.clickable(
                onClick = { copyLinkClicked() }
            ),
            verticalArrangement = Arrangement.spacedBy(
                8.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the text-message icon, this one is tinted with onBackgroundColor, so it is
            // drawn in that single colour.
            Icon(
                painter = painterResource(LucraIcons.linkShare),
                contentDescription = "Copy Link",
                modifier = Modifier.size(64.dp),
                tint = onBackgroundColor()
            )
            Text(
                text = "Copy Link",
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = CaptionFont().medium()
            )
        }
    }
}


/**
 * The preview uses a sample link and no-op callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun InvitePlayersScreenContentPreview() {
    InviteViaQRandLink(
        shareLink = "https://example.com/invite",
        onShareByTextClick = {},
        onCopyLinkClick = {}
    )
}
