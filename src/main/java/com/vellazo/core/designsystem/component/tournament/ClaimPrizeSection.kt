/*
 * Renders a tappable prize-claim card: a rounded, bordered panel holding a looping reward
 * animation, a title and description, and a tinted arrow, with a pill-shaped badge overlapping its
 * top edge. The outer Box stacks two children at TopCenter. The card is pushed down by 16dp, and
 * the badge, declared second and so drawn on top, sits across the card's upper border. Taps on the
 * card go to the caller's callback, while the badge has no click handler of its own. A preview
 * shows the layout inside the theme with placeholder strings.
 */
package com.vellazo.core.designsystem.component.tournament

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.vellazo.core.designsystem.component.animations.LucraLottie
import com.vellazo.core.designsystem.component.custom_modifiers.glowEffect
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.core.designsystem.theme.tournamentFirstPlaceColor

/**
 * The title and description fill the card's text column and claimTitle fills the badge. The
 * caller's modifier is applied only to the outer container, not to the card or the badge.
 */
@Composable
fun ClaimPrizeSection(
    onClaimPrizeClick: () -> Unit,
    title: String,
    description: String,
    claimTitle: String,
    modifier: Modifier = Modifier
) {
    // The composition loads asynchronously through the delegate and is null until loading
    // finishes. Until then LottieAnimation draws nothing in its 80dp slot.
    val compositionClaim by rememberLottieComposition(
        LottieCompositionSpec.RawRes(LucraLottie.reward)
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Modifier order matters here. The border is drawn first, then the clip, so the background
        // fill follows the 16dp rounded corners. Because clickable comes before the final padding,
        // the ripple and hit area cover the whole card, including its 16dp inner padding. The top
        // padding of 16dp is what leaves room for the badge to overlap.
        Box(modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = tournamentFirstPlaceColor,
                shape = RoundedCornerShape(16.dp)
            )
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = surfaceDimColor()
            )
            .clickable {
                onClaimPrizeClick()
            }
            .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 8dp top inset stacks on the card's 16dp padding, so the row starts 24dp below
            // the card's top edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 8dp clip trims the animation frames to rounded corners inside the fixed 80dp
                // square.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    LottieAnimation(
                        composition = compositionClaim,
                        modifier = Modifier.size(80.dp),
                        iterations = LottieConstants.IterateForever
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1F) gives the column whatever width remains after the fixed pieces: 80dp
                // animation, two 16dp spacers and the 24dp arrow, 136dp in all. Long text
                // therefore wraps instead of pushing the arrow off the card.
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        color = onBackgroundColor(),
                        style = BodyFont(),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = description,
                        color = onBackgroundVariantColor(),
                        style = BodySmallFont(),
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // The tint recolors the arrow drawable with the theme's onSurface color.
                Image(
                    painter = painterResource(id = LucraIcons.rightArrow),
                    contentDescription = "Claim prize",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(onSurfaceColor())
                )
            }
        }
        // With TopCenter alignment the badge is centered horizontally at y = 0, while the card
        // begins at y = 16dp, so the badge straddles the card's border. RoundedCornerShape(50)
        // means 50 percent corners, which makes a capsule at any badge width.
        Box(
            modifier = Modifier
                .glowEffect(
                    backgroundDimColor(),
                    1500,
                    tournamentFirstPlaceColor
                )
                .border(
                    width = 1.dp,
                    color = tournamentFirstPlaceColor.copy(alpha = 0.6f),
                    shape = RoundedCornerShape(50)
                )
                .background(
                    color = backgroundDimColor(),
                    shape = RoundedCornerShape(50)
                )
                .padding(horizontal = 20.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = claimTitle,
                color = onSurfaceColor(),
                style = BodySmallFont(),
                modifier = Modifier,
            )
        }
    }
}

/**
 * The black preview background stands in for the dark screen the dim colors are drawn against.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun ClaimPrizeSectionPreview() {
    LucraTheme {
        ClaimPrizeSection(
            onClaimPrizeClick = {},
            title = "Title",
            description = "Description",
            claimTitle = "Claim"
        )
    }
}
