/*
 * Lays out one row of a sports-matchup card: two player headshots on either side of a centre
 * column. The centre column shows a versus marker, and below it either the contest's completion
 * date or a remaining-time label. PlayerHeadshotLayout handles the geometry and passes the timing
 * flags unchanged to the private TimeDisplay. TimeDisplay picks one of the two texts, or draws
 * nothing. The preview renders the layout inside the theme with sample values.
 */
package com.vellazo.core.designsystem.component.contests.card.sports_matchup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.parseDate
import com.vellazo.common.toMonthDayYear
import com.vellazo.core.designsystem.component.contests.matchuptype.VsTextWithArrowsRow
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onPrimaryColor

@Composable
fun PlayerHeadshotLayout(
    firstPlayerImageUrl: String?,
    secondPlayerImageUrl: String?,
    isCompletedContest: Boolean,
    shouldDisplayRemainingTime: Boolean,
    contestCompletionDate: String?,
    canJoinOrInvolved: Boolean,
    startsOrExpiresTimeDescription: String
) {
    // height(IntrinsicSize.Min) makes the row as tall as its tallest child's minimum intrinsic
    // height. That gives the centre column's fillMaxHeight a bounded height, so the versus row's
    // weight can share it with the time text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Each side row weighs 1f against the centre's 0.75f. Each side therefore gets 1/2.75 of
        // the width (about 36%) and the centre gets 0.75/2.75 (about 27%).
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,

            ) {
            // The spacer is centred together with the image, so the first headshot sits 12.5dp
            // right of its slot's centre, toward the middle. The mirrored spacer after the second
            // headshot shifts it the same distance left.
            Spacer(modifier = Modifier.size(25.dp))
            PlayerImage(playerImageUrl = firstPlayerImageUrl)
        }

        Column(
            modifier = Modifier
                .weight(.75f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the versus row all the column height left after TimeDisplay is
            // measured, so the time text sits at the bottom. When TimeDisplay emits nothing, the
            // versus row fills the whole column.
            VsTextWithArrowsRow(
                canJoinOrInvolved = canJoinOrInvolved,
                rowModifier = Modifier.weight(1f),
            )
            TimeDisplay(
                isCompletedContest = isCompletedContest,
                contestCompletionDate = contestCompletionDate,
                shouldDisplayRemainingTime = shouldDisplayRemainingTime,
                startsOrExpiresTimeDescription = startsOrExpiresTimeDescription
            )
        }
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            PlayerImage(playerImageUrl = secondPlayerImageUrl)
            Spacer(modifier = Modifier.size(25.dp))
        }

    }
}

@Composable
private fun TimeDisplay(
    isCompletedContest: Boolean,
    contestCompletionDate: String?,
    shouldDisplayRemainingTime: Boolean,
    startsOrExpiresTimeDescription: String
) {
    when {
        // The completed state is checked first, so a completed contest with a date shows that date
        // even when shouldDisplayRemainingTime is true. A completed contest with a null date falls
        // through to the remaining-time check.
        isCompletedContest && contestCompletionDate != null -> {
            val date = contestCompletionDate.parseDate()
            // If parseDate returns null, the Text is still placed, but with an empty string.
            val dateText = date?.toMonthDayYear() ?: ""
            Text(
                text = dateText,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = onPrimaryColor(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = h8Font(),
            )
        }

        // This branch is reached only when the contest is not completed or has no completion date.
        // If this flag is also false, neither branch matches and no time content is drawn.
        shouldDisplayRemainingTime -> {
            Row(
                modifier = Modifier.padding(horizontal = 2.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(LucraIcons.expire),
                    contentDescription = "expire icon",
                    modifier = Modifier.size(15.dp),
                    tint = onPrimaryColor()
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Unlike the date text, this text sets no maxLines, so a long description can wrap
                // onto more lines.
                Text(
                    text = startsOrExpiresTimeDescription,
                    color = onPrimaryColor(),
                    textAlign = TextAlign.Center,
                    style = h8Font(),
                )
            }
        }
    }
}

@Preview
@Composable
private fun PlayerHeadshotLayoutPreview() {
    LucraTheme {
        Scaffold(modifier = Modifier.fillMaxSize()) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(paddings),
            ) {
                // With isCompletedContest false and shouldDisplayRemainingTime true, the preview
                // shows the expire icon next to "8 days".
                PlayerHeadshotLayout(
                    firstPlayerImageUrl = "",
                    secondPlayerImageUrl = "",
                    isCompletedContest = false,
                    shouldDisplayRemainingTime = true,
                    contestCompletionDate = "",
                    startsOrExpiresTimeDescription = "8 days",
                    canJoinOrInvolved = false,
                )
            }
        }
    }
}
