/*
 * Renders a profile section showing up to three of the user's top opponents side by side under a
 * tappable header. The caller supplies the opponent list and two callbacks: one runs from the
 * header's "VIEW ALL" action, the other receives an opponent's id when that opponent's username is
 * tapped. Each opponent column stacks the underlined username, an avatar and, for the first entry
 * only, a rival badge, all drawn over a gradient-bordered box. A private preview sends two sample
 * opponents through the same path.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.StatsRow3ItemsStack
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.dividers.VerticalLinearGradientBorderedBox
import com.vellazo.core.designsystem.component.text.TextWithIcon
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.nemesis_Red
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.profile.components.shared.IntractableHeader
import com.vellazo.stats.UserStatsOpponent

/**
 * The list order decides placement: the first element is shown leftmost and gets the rival badge,
 * so callers should pass opponents already ranked.
 */
@Composable
fun TopOpponentStats(
    showHeadToHead: (userId : String) -> Unit,
    topOpponents : List<UserStatsOpponent>,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    goToTopOpponentStatsSummary : () -> Unit
){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header's tap goes to goToTopOpponentStatsSummary, which is where the rest of a list
        // longer than three can be reached.
        IntractableHeader(
            headerTitle = "YOUR TOP OPPONENTS",
            interactionTitle = "VIEW ALL",
            onTap = { goToTopOpponentStatsSummary() },
            modifier = Modifier.padding(bottom = 12.dp).fillMaxWidth()
        )

        // Box draws children in order, so the 75dp gradient box sits underneath and the row is
        // laid over it, pushed down 17dp.
        Box(
            modifier = Modifier.padding(bottom = 40.dp),
            contentAlignment = Alignment.TopStart
        ){
            VerticalLinearGradientBorderedBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp),
                startColor = onSurfaceColor()
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                // Only the first three opponents are shown; an empty list leaves the row blank
                // while the header and bordered box still render. Each column takes weight(1f), so
                // the width is split equally among the columns actually present: two opponents get
                // half each, three get a third each.
                topOpponents.take(3).forEachIndexed { index, opponent ->
                    StatsRow3ItemsStack(
                        topContent = {
                            Text(
                                text = opponent.username,
                                modifier = Modifier.clickable{
                                    // Only the username text is clickable; tapping the avatar or
                                    // badge does nothing.
                                    showHeadToHead(opponent.opponentId as String)
                                },
                                color = onSurfaceColor(),
                                textDecoration = TextDecoration.Underline,
                                maxLines = 1,
                                style = h8Font()
                            )
                        },
                        middleContent = {
                            LucraUserAvatar(
                                modifier = Modifier.padding(top = 14.dp).size(50.dp),
                                userAvatarUrl = opponent.avatarUrl
                            )
                        },
                        bottomContent = {
                            // Only the first (top) opponent is marked as the rival
                            if (index == 0) {
                                // The arguments are positional, so their order has to match the
                                // TextWithIcon parameter list, and nemesis_Red is passed in two of
                                // those positions.
                                TextWithIcon(
                                    Modifier.padding(top = 14.dp),
                                    LucraIcons.nemesis,
                                    "Rival",
                                    "RIVAL",
                                    14.dp,
                                    nemesis_Red,
                                    h7Font(),
                                    nemesis_Red
                                )
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(
                                align = Alignment.CenterHorizontally
                            )
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun TopOpponentStatsPreview(){
    // Two entries fill two of the three slots, so the preview shows columns at half width each,
    // with the rival badge on the first.
    val list = listOf(
        UserStatsOpponent(
            "https://search.yahoo.com/search?p=molestiae",
            1,
            5823,
            4950,
            8664,
            "Sample Player"
        ),
        UserStatsOpponent(
            "https://search.yahoo.com/search?p=voluptatem",
            2,
            5823,
            4950,
            8664,
            "Demo Player"
        )
    )
    // Both callbacks are empty lambdas, so taps in the preview have no effect.
    TopOpponentStats(
        showHeadToHead = {  },
        topOpponents = list,
        goToTopOpponentStatsSummary = {  }
    )
}
