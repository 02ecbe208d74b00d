/*
 * Draws a profile section that shows up to three of the user's top games under a header whose tap
 * forwards to a callback supplied by the caller. The header and a box are emitted side by side
 * with no wrapping container, so the caller's layout decides how they are arranged. Inside the
 * box, a fixed-height gradient-bordered band is drawn first and a row of game cells is laid over
 * it. The first game in the list is treated as the leader and is highlighted.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.winning
import com.vellazo.profile.components.shared.IntractableHeader
import com.vellazo.stats.UserStatsGame

@Composable
fun TopGamesStats(
    topGames: List<UserStatsGame>,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    goToTopGamesStatsSummary: () -> Unit,
) {
    // Keyed on the incoming callback, the wrapper lambda is rebuilt only when a different callback
    // instance arrives. Otherwise the header receives the same onTap object on every
    // recomposition.
    val goToTopGamesStatsSummaryCallback = remember(goToTopGamesStatsSummary) {
        {-> goToTopGamesStatsSummary()}
    }

    IntractableHeader(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        headerTitle = "YOUR TOP GAMES",
        interactionTitle = "VIEW ALL",
        onTap = goToTopGamesStatsSummaryCallback,
    )
    // Box stacks its children, so the row is drawn on top of the 75dp band. The row's 17dp top
    // padding keeps the cells inside that band, and the 40dp bottom padding spaces this section
    // from whatever follows.
    Box(
        modifier = Modifier.padding(bottom = 40.dp)
    ) {
        VerticalLinearGradientBorderedBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp),
            color = onSurfaceColor()
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // take(3) caps the cells at three, and a shorter list simply yields fewer cells.
            // Because each cell has weight(1F), the present cells share the full width: two games
            // get half each, and an empty list leaves only the band. Index 0 gets the winning
            // colour for its name and is the only cell given a bottom medal.
            topGames.take(3).forEachIndexed { i, game ->
                StatsRow3ItemsStack(
                    modifier = Modifier
                        .weight(1F)
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    topContent = { Text(text = game.name, modifier = Modifier, color = if (i == 0) winning else onSurfaceColor(), maxLines = 1, style = h7Font()) },
                    middleContent = {
                        AsyncImage(
                            model = game.availableIconUrl,
                            contentDescription = game.name + " icon",
                            modifier = Modifier
                                .padding(top = 14.dp)
                                .size(50.dp),
                            error = painterResource(LucraIcons.publicFeedIconBlue),
                            contentScale =  ContentScale.Fit
                        )
                    },
                    bottomContent = {
                        if(i == 0) {
                            // For every index other than 0, bottomContent emits nothing, so the
                            // PRO medal and label appear once at most.
                            TextWithIcon(
                                modifier = Modifier.padding(top = 14.dp),
                                icon = LucraIcons.medal,
                                iconContentDescription = "PRO",
                                text = "PRO",
                                iconSize = 14.dp,
                                iconTint = winning,
                                textStyle = h7Font(),
                                textColor = winning
                            )
                        }
                   }
                )
            }
        }
    }
}

/**
 * The preview passes two games, the second a copy of the first with only its name changed. This
 * shows the fewer-than-three case, where just two weighted cells appear and the first carries the
 * medal.
 */
@Preview
@Composable
private fun TopGamesStatsPreview() {
    val topGame = UserStatsGame(
        "Soccer",
        "https://icons8.com/icon/18738/user-male",
        "https://icons8.com/icon/18738/user-male",
        0,
        0,
        0,
        type = UserStatsGame.ContestType.SYW
    )

    val topGames = listOf(
        topGame,
        topGame.copy(name = "Basket Ball")
    )

    TopGamesStats(
        topGames = topGames,
        goToTopGamesStatsSummary = {}
    )
}
