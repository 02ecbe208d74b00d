/*
 * Draws two Compose pieces of a player-versus-player matchup: a banner with the two headshots side
 * by side, names along the bottom and a central VS control, and a stat row that compares each
 * side's metric and marks the matchup live or final. The banner stacks layers in a Box, so the
 * gradient-wrapped image row is drawn first and the names and VS control paint over it. The stat
 * row hands each side's schedule, metric and value to TopLevelMatchupPlayerInfo, which picks
 * between a current score and a projection line. Each info column keeps its own remembered dialog
 * state: tapping the projection sets it, and the dialog's done callback clears it.
 */
package com.vellazo.core.designsystem.component.contests.matchuptype

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.contests.PlayerStatDialog
import com.vellazo.core.designsystem.component.fakes.fakePlayer
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.ForegroundGradient
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraPlaceholder
import com.vellazo.core.designsystem.theme.live_Game_Green
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h15Font
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.h9Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraContest
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule

/**
 * Every argument has a default, so this can be called with none; the players then fall back to
 * fakePlayer and the labels to the fixed "You" and "TBD".
 */
@Composable
fun MatchupBannerPlayerParticipants(
    modifier: Modifier = Modifier,
    onSwapClicked: () -> Unit = {},
    showVsSwapButton: Boolean = true,
    firstUsername: String = "You",
    secondUsername: String = "TBD",
    pickedPlayer: LucraPlayer = fakePlayer,
    opponentPlayer: LucraPlayer = fakePlayer,
){
    // Box children are drawn in the order written, so later children sit on top. TopStart only
    // places children without their own align, which here is just the background.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // The first username is paired with the picked player and the second with the opponent, so
        // the labels follow the argument order.
        PlayerMatchupBackground(firstUsername, secondUsername, pickedPlayer, opponentPlayer)

        PlayerNamesOverlay(
            pickedPlayer,
            opponentPlayer,
            Modifier.align(Alignment.BottomCenter)
        )

        // showVsSwapButton and onSwapClicked are passed straight through; this banner keeps no
        // swap state of its own.
        VsButton(
            modifier = Modifier.align(Alignment.Center),
            showVsSwapButton = showVsSwapButton,
            onSwapClicked = onSwapClicked,
        )
    }
}

@Composable
private fun PlayerMatchupBackground(
    firstUsername: String,
    secondUsername: String,
    pickedPlayer: LucraPlayer,
    opponentPlayer: LucraPlayer
){
    // The image row is wrapped in ForegroundGradient, with the theme background colour given as
    // its top colour.
    ForegroundGradient(
        topColor = backgroundColor(),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the width left after the 8.dp gap; on a 400dp banner each image
            // column gets 196dp.
            PlayerParticipantImage(Modifier.weight(1f), firstUsername, pickedPlayer)
            PlayerParticipantImage(Modifier.weight(1f), secondUsername, opponentPlayer)
        }
    }
}

@Composable
private fun PlayerNamesOverlay(
    pickedPlayer: LucraPlayer,
    opponentPlayer: LucraPlayer,
    modifier: Modifier = Modifier
) {
    // This row uses a 10.dp gap against 8.dp in the image row, so on a 400dp banner each name gets
    // 195dp rather than 196dp and sits almost exactly under its image.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        PlayerName(pickedPlayer.firstInitialPlusLastName, Modifier.weight(1f))
        PlayerName(opponentPlayer.firstInitialPlusLastName, Modifier.weight(1f))
    }
}

@Composable
private fun PlayerName(name: String, modifier: Modifier = Modifier) {
    Text(
        text = name,
        modifier = modifier.padding(horizontal = 4.dp),
        color = onBackgroundColor(),
        textAlign = TextAlign.Center,
        style = h3Font()
    )
}

/**
 * username is nullable. When it is null the header text is skipped and the weighted Box takes the
 * full column height.
 */
@Composable
private fun PlayerParticipantImage(
    modifier: Modifier = Modifier,
    username: String?,
    player: LucraPlayer,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        username?.let{
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = onPrimaryColor(),
                textAlign = TextAlign.Center,
                style = h7Font().copy(fontWeight = FontWeight.Normal)
            )
        }

        // weight(1f) gives the Box whatever height the column has left after the username text.
        Box(
            modifier = Modifier.weight(1f).fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The team abbreviation is drawn first at 82sp and 20% alpha, so the headshot added
            // after it in the same Box paints over it as a watermark.
            player.team?.abbreviation?.let {
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.TopCenter),
                    color = onPrimaryColor().copy(alpha = 0.2f),
                    textAlign = TextAlign.Center,
                    style = h9Font().copy(
                        fontSize = 82.sp, // custom size
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    )
                )
            }

            // The headshot loads from headshotUrl. The same placeholder shows while it loads and
            // when the load fails, and crossfade fades the result in. Filling 85% of the height
            // from the bottom leaves the top 15% where the abbreviation stays uncovered.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(player.headshotUrl)
                    .placeholder(LucraPlaceholder.playerImage)
                    .error(LucraPlaceholder.playerImage)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.85f) // Fit within image area
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

// Row comparing the owner's player with the opponent's player, with a live/final status in the middle
@Composable
fun PlayerVPlayerTopLevelMatchupStatRowDetails(
    ownerPlayer: LucraPlayer,
    ownerMetric: LucraMetric,
    ownerMetricValue: Double?,
    ownerSchedule: LucraSchedule,
    opponentPlayer: LucraPlayer,
    opponentMetric:LucraMetric,
    opponentMetricValue: Double?,
    opponentSchedule: LucraSchedule,
    startInterval: SportsInterval,
    modifier: Modifier = Modifier,
    ownerScoreColor: Color = onBackgroundColor(),
    opponentScoreColor: Color = onBackgroundColor(),
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide()
){
    // IntrinsicSize.Min sizes the Box to the taller of the two info columns, which gives the
    // status column's fillMaxHeight a bounded height to fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center
    ){
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each side reads its own schedule, so one side can show a current score while the
            // other still shows its projection.
            TopLevelMatchupPlayerInfo(
                modifier = Modifier.weight(1f),
                showCurrentMetricValues = ownerSchedule.hasStarted,
                player = ownerPlayer,
                metric = ownerMetric,
                metricValue = ownerMetricValue,
                startInterval = startInterval,
                scoreColor = ownerScoreColor,
            )
            TopLevelMatchupPlayerInfo(
                modifier = Modifier.weight(1f),
                showCurrentMetricValues = opponentSchedule.hasStarted,
                player = opponentPlayer,
                metric = opponentMetric,
                metricValue = opponentMetricValue,
                startInterval = startInterval,
                scoreColor = opponentScoreColor,
            )
        }
        // inProgress is tested first, so a live game on either side wins over FINAL. FINAL shows
        // only when at least one side has started and neither is in progress; when neither side
        // has started, no status is drawn.
        if(ownerSchedule.inProgress || opponentSchedule.inProgress){
            // This 70dp column is a Box child rather than part of the Row, so it overlays the
            // centre and the two info columns keep equal widths.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(70.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With Arrangement.Center the 20dp spacer is centred along with the icon and
                // label, which moves them about 10dp below the true centre.
                Spacer(modifier = Modifier.height(20.dp))

                Icon(
                    painter = painterResource(LucraIcons.live),
                    contentDescription = "live icon",
                    modifier = Modifier.size(20.dp),
                    tint = live_Game_Green
                )
                Spacer(modifier = Modifier.height(2.dp))

                TextAllCaps(
                    "live",
                    color = live_Game_Green,
                    style = LucraFont.h15.textStyle(lucraStyleGuide)
                )
            }
        } else if(ownerSchedule.hasStarted || opponentSchedule.hasStarted){
            Text(
                text = "FINAL",
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h4Font()
            )
        }
    }
}

@Composable
private fun TopLevelMatchupPlayerInfo(
    modifier: Modifier = Modifier,
    showCurrentMetricValues: Boolean,
    player: LucraPlayer,
    metric: LucraMetric,
    metricValue: Double?,
    startInterval: SportsInterval,
    scoreColor: Color = onBackgroundColor()
){
    // The state belongs to this column instance; null means the dialog is closed, and any player
    // value opens it.
    val playerDetailsDialogOwner = remember{
        mutableStateOf<LucraPlayer?>(null)
    }
    // The dialog is emitted only while the state holds a player, and onDone resets the state to
    // null to close it.
    playerDetailsDialogOwner.value?.let {
        PlayerStatDialog(
            player = it,
            interval = startInterval,
            metric = metric,
            onDone = { playerDetailsDialogOwner.value = null }
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With team "ABC" and position "G" the label reads "ABC - G"; with no team it is just the
        // position.
        val team = player.team?.abbreviation
        val infoLab = if(team == null) "" else "$team - "
        // The score view needs both a non-null value and a started schedule. A started game whose
        // value is still null falls back to the projection view.
        if(metricValue != null && showCurrentMetricValues){
            Text(
                text = infoLab + player.position,
                modifier = Modifier.padding(bottom = 8.dp),
                color = onBackgroundColor(),
                style = h3Font()
            )

            // The value is formatted by wholeNumberOrRoundTwoDecimalString, then a space and the
            // metric's shortName are appended.
            Text(
                text = metricValue.wholeNumberOrRoundTwoDecimalString() + " " + metric.shortName,
                color = scoreColor,
                style = h3Font(),
            )
        } else {
            Text(
                text = infoLab + player.position,
                color = onBackgroundColor(),
                style = h7Font()
            )

            Spacer(modifier = Modifier.height(8.dp))

            // remember(player) keeps the same click lambda across recompositions and builds a new
            // one only when the player changes. A click stores the player, which opens the dialog
            // above.
            Text(
                text = LucraContest.projectionOrSeasonAvgMetricDetailed(player, metric, startInterval),
                modifier = Modifier.clickable(onClick = remember(player){
                    {
                        playerDetailsDialogOwner.value = player
                    }
                }),
                color = onBackgroundColor(),
                style = h7Font(),
                textDecoration = TextDecoration.Underline

            )

            Spacer(modifier = Modifier.height(8.dp))
            // The game summary is shown only when the player has a schedule; otherwise the column
            // ends after the spacer.
            if(player.schedule != null){
                Text(
                    text = player.gameSummary(),
                    modifier = Modifier,
                    color = onBackgroundColor(),
                    style = h15Font()
                )
            }
        }
    }
}
