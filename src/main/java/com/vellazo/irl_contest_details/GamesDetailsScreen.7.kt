/*
 * Draws the outcome screen for a finished matchup from a WinState and a GamesMatchupHolder. All
 * state-dependent content (card background, illustration, title, description, optional money line
 * and winner text) comes from holder methods that take the state. The composable keeps no state of
 * its own and only reads the holder. Below the result card, a heading and a series of
 * MatchDetailsRow calls list the game, players, winner, stake and, when available, the closing
 * date.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.common.parseDate
import com.vellazo.common.toMonthNameDayYear
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h13Font
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor
import com.vellazo.sports_contests.WinState

// Result card of a finished matchup, followed by the matchup details rows.
@Composable
fun SuccessfulMatchupSection(state: WinState, holder: GamesMatchupHolder) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        // Background comes before padding in the modifier chain, so the rounded colour fills the
        // whole card and the 24dp inset sits inside it; swapping the order would leave an
        // uncoloured margin.
        Column(
            modifier = Modifier
                .background(
                    holder.completedBackgroundColor(state),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(24.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // With a fixed 175dp width and FillWidth scaling, the image's height follows the
            // drawable's aspect ratio.
            Image(
                painter = painterResource(id = holder.completedImage(state)),
                contentDescription = null,
                modifier = Modifier.width(175.dp),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = holder.completedTitleText(state),
                modifier = Modifier.fillMaxWidth(),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h1Font()
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = holder.completedDescriptionText(state),
                modifier = Modifier.fillMaxWidth(),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h5Font()
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The money pill appears only when completedMoneyText returns non-null. When it is
            // null, the 32dp spacer above and the 16dp spacer below still apply, so the card keeps
            // that bottom gap.
            holder.completedMoneyText(state)?.let {
                Row(
                    modifier = Modifier
                        .background(
                            surfaceBrightColor().copy(alpha = 0.5f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // contentDescription is null, so accessibility services treat this icon as
                    // decorative and skip it.
                    Image(
                        painter = painterResource(id = LucraIcons.stakeCashHand),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = it,
                        modifier = Modifier,
                        color = onSurfaceColor(),
                        style = h13Font()
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Matchup Details",
            modifier = Modifier.fillMaxWidth(),
            color = onSurfaceColor(),
            textAlign = TextAlign.Left,
            style = h3Font()
        )
        Spacer(modifier = Modifier.height(12.dp))
        // If the contest or its game is null, the row still shows, with an empty value rather than
        // being hidden.
        MatchDetailsRow("Game", holder.teamUpContest?.game?.name ?: "")
        // The newline puts each side's usernames on its own line within the single Players value.
        MatchDetailsRow(
            "Players",
            holder.firstTimeUsernames + "\n" + holder.secondTimeUsernames
        )
        MatchDetailsRow("Winner", holder.completedWinnerText(state))
        MatchDetailsRow("At stake", holder.currentUserPayout)
        // The Date row is omitted when closedAt is null or any step of the parse-and-format chain
        // yields null. The Game row behaves differently, because it always renders.
        holder.teamUpContest?.closedAt?.parseDate()?.toMonthNameDayYear()?.let {
            MatchDetailsRow("Date", it)
        }
    }
}
