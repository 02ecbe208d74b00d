/*
 * Shows a profile section listing up to three top players. It draws a tappable header that calls
 * the summary callback, then a fixed-height bordered box with a row of player stacks laid over it.
 * Each stack shows the player's name and a circular headshot loaded over a circular background
 * image. Only the first stack gets a badge. The list is never sorted: the caller's order decides
 * who appears and who gets the badge.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.StatsRow3ItemsStack
import com.vellazo.core.designsystem.component.dividers.VerticalLinearGradientBorderedBox
import com.vellazo.core.designsystem.component.text.TextWithIcon
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.GOAT_Orange
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.profile.components.shared.IntractableHeader
import com.vellazo.stats.UserStatsPlayer

/**
 * The header and the Box are emitted as siblings with no wrapping layout, so the caller's parent
 * layout decides how they stack.
 */
@Composable
fun TopPlayerStats(
    topPlayers: List<UserStatsPlayer>,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    goToTopPlayerStatsSummary: () -> Unit
){
    // The tap is forwarded straight to goToTopPlayerStatsSummary; this composable keeps no state
    // of its own.
    IntractableHeader(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        headerTitle = "YOUR TOP PLAYERS",
        interactionTitle = "VIEW ALL",
        onTap = { goToTopPlayerStatsSummary() }
    )
    // Box stacks its children in order, so the bordered box is drawn first and the Row is painted
    // over it, pushed down 17dp to sit inside the border.
    Box(modifier = Modifier.padding(bottom = 40.dp)){
        // This background layer has a fixed height of 75dp and is drawn even when topPlayers is
        // empty.
        VerticalLinearGradientBorderedBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp),
            borderColor = onSurfaceColor()
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // take(3) never throws: it keeps only the first three players, and an empty list gives
            // an empty row.
            val top3Players = topPlayers.take(3)
            // withIndex supplies the position that bottomContent checks to decide which stack gets
            // the badge.
            for ((index, player) in top3Players.withIndex()) {
                // weight(1f) splits the row evenly among the stacks actually present, so two
                // players each get half the width rather than a third. wrapContentWidth then
                // centres each stack in its slot.
                StatsRow3ItemsStack(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    topContent = {
                        Text(
                            modifier = Modifier,
                            text = player.name,
                            style = h7Font(),
                            color = onSurfaceColor(),
                            maxLines = 1
                        )
                    },
                    middleContent = {
                        Box (modifier = Modifier.padding(top = 14.dp)){
                            // The background is drawn first so the headshot overlays it; both
                            // images are 50dp and clipped to a circle so their edges line up.
                            Image(
                                painterResource(id = LucraBackground.playerCardBackground),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(50.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.FillBounds
                            )
                            // If the headshot fails to load, the error painter is shown instead.
                            // ContentScale.Fit can leave parts of the background visible around
                            // images that are not square.
                            AsyncImage(
                                model = player.headshotUrl,
                                contentDescription = player.name,
                                modifier = Modifier
                                    .size(50.dp)
                                    .clip(CircleShape),
                                error = painterResource(LucraIcons.publicFeedIconBlue),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    },
                    bottomContent = {
                        // Only the first (top) player gets the GOAT badge
                        if (index == 0){
                            // The badge uses a 14dp icon and shares its orange tint with its text.
                            TextWithIcon(
                                modifier = Modifier.padding(top = 14.dp),
                                textStyle = h7Font(),
                                textColor = GOAT_Orange,
                                iconSize = 14.dp,
                                icon = LucraIcons.goat,
                                iconContentDescription = "GOAT",
                                text = "GOAT",
                                iconTint = GOAT_Orange
                            )
                        }
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun TopPlayerStatsPreview(){
    // With two sample players, the row shows two half-width slots and the badge appears only on
    // the first.
    val players = listOf(
        UserStatsPlayer("Alex Carter", "https://search.yahoo.com/search?p=his", 1, 17, 25, 77),
        UserStatsPlayer("Sam Porter", "http://www.bing.com/search?q=suas", 2, 38, 88, 92),
    )
    // The empty lambda makes the header's tap do nothing in the preview.
    TopPlayerStats(
        topPlayers = players,
        goToTopPlayerStatsSummary = {}
    )
}
