/*
 * Compose building blocks for a team-versus-team matchup: a banner with two participant columns
 * around a VS label and an optional swap button, a stats row with team names, spread and live
 * metric values, and a header with team badges over a single status line.
 * MatchupBannerTeamParticipantDetails is the shared piece, drawing an optional name above the
 * sport's outline image with the team abbreviation laid over it, and both the banner and the
 * header reuse it. VsTextWithArrowsRow supplies the VS label for VsTextWithSwapButton and the
 * header. The composables keep no state of their own: callers pass in every value, and the swap
 * callback is the only way user input leaves them.
 */
package com.vellazo.core.designsystem.component.contests.matchuptype

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.common.parseDate
import com.vellazo.common.toMonthDayYear
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.fakes.fakeSchedule
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.Live_Game_Green
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.h9Font
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.tertiaryColor
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.sports_contests.WinState

/**
 * Lays out the picked team, the VS/swap column and the opponent from left to right. Each side has
 * weight(0.33f) and the middle column has none, so the middle is measured at its natural width
 * first and the two sides split what is left equally, because their weights are the same. The
 * defaults come from fakeSchedule so the preview renders without real data, and the !! on its
 * teams throws if either one is null.
 */
@Composable
fun MatchupBannerTeamParticipants(
    modifier: Modifier = Modifier,
    onSwapClicked: () -> Unit = {},
    contentColor: Color = onPrimaryColor(),
    showVsSwapButton: Boolean = true,
    firstUsername: String = "You",
    secondUsername: String = "TBD",
    pickedTeam: LucraTeam = fakeSchedule.homeTeam!!,
    opponentTeam: LucraTeam = fakeSchedule.awayTeam!!
) {
    // Alignment.Top keeps both participant names on the same top line, while the middle column
    // centres itself through its own align modifier.
    Row(
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        MatchupBannerTeamParticipantDetails(
            lucraTeam = pickedTeam,
            participantName = firstUsername,
            contentColor = contentColor,
            modifier = Modifier.weight(0.33f)
        )

        VsTextWithSwapButton(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentColor = contentColor,
            showVsSwapButton = showVsSwapButton,
            onSwapClicked = onSwapClicked
        )

        MatchupBannerTeamParticipantDetails(
            lucraTeam = opponentTeam,
            participantName = secondUsername,
            contentColor = contentColor,
            modifier = Modifier.weight(0.33f)
        )
    }
}

/**
 * When participantName is null the name Text is skipped, and the column holds only the image box.
 */
@Composable
fun MatchupBannerTeamParticipantDetails(
    lucraTeam: LucraTeam,
    modifier: Modifier = Modifier,
    participantName: String? = null,
    imageSize: Dp = 90.dp,
    contentColor: Color = onPrimaryColor()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        participantName?.let { name ->
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = name,
                color = contentColor,
                textAlign = TextAlign.Center,
                style = h8Font(),
            )
        }

        // The box is the only weighted child, so weight(0.6f) is relative to a total of 0.6 and
        // gives it all the height left after the name. With 120dp available and a 20dp name, for
        // example, the box gets the remaining 100dp.
        Box(
            modifier = Modifier.weight(0.6f),
            contentAlignment = Alignment.Center,
        ) {

            // The image is tinted with contentColor at 60% alpha, so the abbreviation drawn after
            // it, which the Box stacks on top, stays readable. Coil shows the placeholder drawable
            // until the URL loads and then crossfades to the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(lucraTeam.sport.iconOutlineUrl)
                    .placeholder(LucraIcons.poweredByLucraBolt)
                    .crossfade(true)
                    .build(),
                contentScale = ContentScale.Fit,
                contentDescription = "",
                colorFilter = ColorFilter.tint(contentColor.copy(alpha = 0.6f)),
                modifier = Modifier.size(imageSize),
            )

            // fontSizeRange bounds the abbreviation between 10.sp and the h9 font size, which
            // keeps it on one line. The 4dp side padding keeps the text off the edges of the box.
            AutoResizeText(
                text = lucraTeam.abbreviation.uppercase(),
                fontSizeRange = FontSizeRange(min = 10.sp, max = h9Font().fontSize),
                color = contentColor,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                maxLines = 1,
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                style = h1Font().copy(fontStyle = FontStyle.Italic)
            )
        }
    }
}

/**
 * Renders the full banner with all its fake-data defaults inside the app theme.
 */
@Preview
@Composable
private fun MatchupBannerTeamParticipantDetailsPreview() {
    LucraTheme {
        MatchupBannerTeamParticipants()
    }
}

/**
 * Shows a plain VS label above the optional swap button. The button is the same one
 * VsTextWithSwapButton uses, but here the label has no arrow images.
 */
@Composable
fun VsButton(
    modifier: Modifier = Modifier,
    contentColor: Color = onPrimaryColor(),
    showVsSwapButton: Boolean = true,
    onSwapClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = "VS",
            color = contentColor,
            textAlign = TextAlign.Center,
            style = h1Font().copy(fontStyle = FontStyle.Italic)
        )
        if (showVsSwapButton) {
            // textButtonColors gives the button a transparent container, so only the 1dp border
            // and the label take contentColor. The fixed 32dp height and the 4dp horizontal
            // padding keep the button compact under the label.
            OutlinedButton(
                onClick = onSwapClicked,
                modifier = Modifier.height(32.dp),
                border = BorderStroke(1.dp, contentColor),
                contentPadding = PaddingValues(horizontal = 4.dp),
                colors = ButtonDefaults.textButtonColors()
            ) {
                TextAllCaps("SWAP", style = h8Font(),  color = contentColor)
            }
        }
    }
}

/**
 * Builds a row of three columns that each have weight(1f): first team name, a middle block, and
 * second team name. On a 360dp-wide row each column gets 120dp, before the middle block's own 12dp
 * side padding.
 */
@Composable
fun TeamVTeamStatsLayout(
    modifier: Modifier = Modifier,
    matchup: TopLevelMatchupType,
    firstTeamWinState: WinState,
    firstTeam: LucraTeam,
    firstTeamMetricValue: Double,
    secondTeam: LucraTeam,
    secondTeamWinState: WinState,
    secondTeamMetricValue: Double,
    spreadFormattedText: String = "",
    firstTeamSpread: Double,
    enableSpread: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = firstTeam.name.uppercase(),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = h4Font(),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp)
                .wrapContentSize(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spread text appears when the spread is enabled, and also when it is disabled but
            // the first team's spread is not zero. For example, enableSpread = false with
            // firstTeamSpread = -3.5 still shows it. With the default empty spreadFormattedText,
            // an empty underlined Text is emitted.
            if (enableSpread || firstTeamSpread != 0.0) {
                Text(
                    text = spreadFormattedText,
                    style = h4Font().copy(textDecoration = TextDecoration.Underline),
                    color = tertiaryColor(),
                    textAlign = TextAlign.Center
                )
            }
            // The live block appears only when the matchup reports it is live. If the matchup has
            // no metric values to show, the block shrinks to just the green live icon.
            if (matchup.isLive()) {
                val hasMetricValuesToShow = matchup.hasMetricValuesToShow()

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    if(hasMetricValuesToShow){
                        // The value is formatted by wholeNumberOrRoundTwoDecimalString. It is
                        // coloured green only when this team's WinState is Win, and every other
                        // state uses the surface colour.
                        Text(
                            text = firstTeamMetricValue.wholeNumberOrRoundTwoDecimalString(),
                            color = if(firstTeamWinState == WinState.Win) Live_Game_Green else onSurfaceColor(),
                            textAlign = TextAlign.Center,
                            style = h5Font(),
                        )
                    }
                    Icon(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(20.dp),
                        painter = painterResource(LucraIcons.live),
                        contentDescription = "live icon",
                        tint = Live_Game_Green,
                    )

                    if(hasMetricValuesToShow){
                        // Mirrors the first team's value on the right of the live icon, with the
                        // same rule for when it turns green.
                        Text(
                            text = secondTeamMetricValue.wholeNumberOrRoundTwoDecimalString(),
                            color = if(secondTeamWinState == WinState.Win) Live_Game_Green else onSurfaceColor(),
                            textAlign = TextAlign.Center,
                            style = h5Font(),
                        )
                    }
                }
            }
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = secondTeam.name.uppercase(),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = h4Font(),
        )
    }
}

/**
 * Places the two team badges at the sides and, between them, the VS row followed by at most one
 * status line chosen in priority order.
 */
@Composable
fun TeamVTeamHeaderLayout(
    firstTeam: LucraTeam,
    secondTeam: LucraTeam,
    isCompletedContest: Boolean,
    canJoinOrInvolved: Boolean,
    shouldDisplayRemainingTime: Boolean,
    contestCompletionDate: String?,
    startsOrExpiresTimeDescription: String,
    schedule: LucraSchedule,
    showGameSummary: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart

    ) {
        // IntrinsicSize.Min sets the row's height to the tallest child's minimum intrinsic height.
        // That gives the fillMaxHeight in TeamParticipantDetails a bounded height to fill, so both
        // badges bottom-align on the same line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(top = 4.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            TeamParticipantDetails(firstTeam)

            // The weights total 1 + 0.75 + 1 = 2.75. The middle column gets 0.75/2.75, about 27%
            // of the width, and each badge gets about 36%.
            Column(
                modifier = Modifier
                    .weight(0.75f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Giving the VS text weight(1f) lets it take all the width between the optional
                // arrows, so the label centres inside that span.
                VsTextWithArrowsRow(
                    canJoinOrInvolved = canJoinOrInvolved,
                    textModifier = Modifier.weight(1f)
                )

                // The when takes the first matching branch: a completion date, then the remaining
                // time, then the game summary. If none match, nothing appears under VS.
                when {
                    isCompletedContest && contestCompletionDate != null -> {
                        // If contestCompletionDate does not parse, the ?. chain yields null and an
                        // empty string is shown, so the line keeps its padding but has no text.
                        val date = contestCompletionDate.parseDate()?.toMonthDayYear() ?: ""

                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            text = date,
                            color = onPrimaryColor(),
                            textAlign = TextAlign.Center,
                            style = h5Font(),
                            maxLines = 1
                        )
                    }

                    // The countdown shows only while the scheduled game is not in progress. Once
                    // the game starts, control falls through to the summary branch, which shows
                    // only if showGameSummary is true.
                    shouldDisplayRemainingTime && !schedule.inProgress -> {
                        Row(
                            modifier = Modifier.padding(horizontal = 2.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Icon(
                                modifier = Modifier.size(15.dp),
                                painter = painterResource(LucraIcons.expire),
                                contentDescription = "start soon icon",
                                tint = onPrimaryColor(),
                            )

                            // A 4dp gap separates the 15dp expiry icon from the time description.
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = startsOrExpiresTimeDescription,
                                color = onPrimaryColor(),
                                textAlign = TextAlign.Center,
                                style = h5Font()
                            )
                        }
                    }

                    showGameSummary -> {
                        Text(
                            text = schedule.gameSummary,
                            color = onPrimaryColor(),
                            textAlign = TextAlign.Center,
                            style = h5Font()
                        )
                    }
                }
            }

            TeamParticipantDetails(secondTeam)

        }

    }
}

/**
 * The RowScope receiver lets this helper call weight(1f) against the header row it is placed in.
 * fillMaxHeight with Alignment.Bottom pins the badge to the bottom of that row's intrinsic height.
 */
@Composable
private fun RowScope.TeamParticipantDetails(
    team: LucraTeam
) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        // No participantName is passed, so only the image and abbreviation are drawn, using 75dp
        // instead of the 90dp default.
        MatchupBannerTeamParticipantDetails(
            lucraTeam = team,
            imageSize = 75.dp
        )
    }
}

/**
 * Draws the VS label, optionally with arrow images on both sides. The rowModifier, textModifier,
 * arrangement and alignment parameters let each caller decide how the label sits between the
 * arrows. The default SpaceBetween pushes the arrows to the row's edges when the row is wider than
 * its content.
 */
@Composable
fun VsTextWithArrowsRow(
    canJoinOrInvolved: Boolean,
    rowModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    Row(
        modifier = rowModifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // The arrows are drawn only when canJoinOrInvolved is true; otherwise the row holds just
        // the text. The left arrow is tinted at full opacity.
        if (canJoinOrInvolved) {
            Image(
                modifier = Modifier.size(22.dp),
                colorFilter = ColorFilter.tint(onPrimaryColor()),
                painter = painterResource(R.drawable.select_arrows_left),
                contentDescription = null
            )
        }
        Text(
            modifier = textModifier,
            text = "VS",
            color = onPrimaryColor(),
            textAlign = TextAlign.Center,
            style = h1Font()
        )
        // The right arrow is tinted at 40% alpha, so it looks dimmer than the left one.
        if (canJoinOrInvolved) {
            Image(
                modifier = Modifier.size(22.dp),
                colorFilter = ColorFilter.tint(onPrimaryColor().copy(alpha = 0.4f)),
                painter = painterResource(R.drawable.select_arrows_right),
                contentDescription = null
            )
        }
    }
}

/**
 * Stacks the VS row, centred with 10dp around the text and 15dp below it, above the optional swap
 * button. contentColor reaches only the button, because the VS row takes its colours from
 * onPrimaryColor. canJoinOrInvolved defaults to true, so the banner, which does not pass it,
 * always shows the arrows.
 */
@Composable
fun VsTextWithSwapButton(
    modifier: Modifier = Modifier,
    contentColor: Color = onPrimaryColor(),
    showVsSwapButton: Boolean = true,
    canJoinOrInvolved: Boolean = true,
    onSwapClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VsTextWithArrowsRow(
            canJoinOrInvolved = canJoinOrInvolved,
            rowModifier = Modifier.padding(bottom = 15.dp),
            textModifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Center

        )
        // When showVsSwapButton is false, the column holds only the VS row and onSwapClicked is
        // never invoked.
        if (showVsSwapButton) {
            OutlinedButton(
                onClick = onSwapClicked,
                modifier = Modifier.height(32.dp),
                border = BorderStroke(1.dp, contentColor),
                contentPadding = PaddingValues(horizontal = 4.dp),
                colors = ButtonDefaults.textButtonColors()
            ) {
                TextAllCaps("SWAP", style = h8Font(),  color = contentColor)
            }
        }
    }
}
