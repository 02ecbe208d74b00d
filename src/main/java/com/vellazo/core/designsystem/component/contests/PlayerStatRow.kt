/*
 * Renders a contest matchup row: the owner's PlayerInfo column on the left and the opponent's on
 * the right, split by a fixed 70dp middle that holds a green live badge or an empty gap. Each
 * PlayerInfo picks a text color from its wager's schedule and the win state. It then shows either
 * the achieved metric or a tappable projection that opens a stat dialog, kept in local remembered
 * state. Both columns receive the same startInterval, which feeds the projection text and the
 * dialog.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.bright_Orange
import com.vellazo.core.designsystem.theme.error_Light
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.live_Game_Green
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.tertiaryColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraContest
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraWager
import com.vellazo.sports_contests.WinState

@Composable
fun PlayerStatRowDetails(
    ownerPlayer: LucraPlayer?,
    ownerWager: LucraWager?,
    isLive: Boolean,
    opponentPlayer: LucraPlayer?,
    opponentWager: LucraWager?,
    startInterval: SportsInterval,
    firstUserWinState: WinState? = null,
    secondUserWinState: WinState? = null,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide()
) {
    // IntrinsicSize.Min lets the middle column's fillMaxHeight match the taller player column, so
    // the live badge is centred against both.
    Row(
        modifier =Modifier
            .height(IntrinsicSize.Min)
    ) {
        // Both player columns take weight 1f, so they split evenly whatever width is left after
        // the 70dp middle.
        PlayerInfo(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            player = ownerPlayer,
            wager = ownerWager,
            winState = firstUserWinState,
            startInterval = startInterval
        )
        if (isLive) {
            Column(modifier = Modifier
                .fillMaxHeight()
                .width(70.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // This spacer above the icon shifts the centred icon and label downward within the
                // row.
                Spacer(modifier = Modifier.height(20.dp))
                Icon(
                    painter = painterResource(LucraIcons.live),
                    contentDescription = "live icon",
                    modifier = Modifier.size(20.dp),
                    tint = live_Game_Green
                )
                Spacer(modifier = Modifier.height(2.dp))
                TextAllCaps(
                    text = "live",
                    color = live_Game_Green,
                    style = LucraFont.h15.textStyle(lucraStyleGuide)
                )
            }
        } else {
            // Keeping the same 70dp when not live leaves both player columns at the same width and
            // position in either case.
            Spacer(modifier = Modifier.width(70.dp))
        }
        PlayerInfo(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            player = opponentPlayer,
            wager = opponentWager,
            winState = secondUserWinState,
            startInterval = startInterval
        )
    }
}

@Composable
fun PlayerInfo(
    modifier: Modifier = Modifier,
    player: LucraPlayer?,
    wager: LucraWager?,
    winState: WinState? = null,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    startInterval: SportsInterval
) {
    // A null wager or schedule counts as not in progress.
    val inProgress = wager?.schedule?.inProgress ?: false
    // Live games are green; finished ones follow the win state, otherwise orange
    val textColor = if (inProgress) {
        live_Game_Green
    } else if (winState != null) {
        // In-progress play overrides the win state; any WinState other than Win or Loss gets the
        // same orange as a null state.
        when(winState) {
            WinState.Win -> live_Game_Green
            WinState.Loss -> error_Light
            else -> onBackgroundColor(bright_Orange)
        }
    } else {
        onBackgroundColor(bright_Orange)
    }

    // Player whose stat dialog is open; null hides the dialog
    val selectedPlayerState = remember { mutableStateOf<LucraPlayer?>(null) }
    // The dialog is composed only while a player is stored here.
    selectedPlayerState.value?.let {
        // The dialog opens at the same startInterval this row was
        // given.
        PlayerStatDialog(it, startInterval, wager?.metric) {
            // Dismissing resets the state to null, so the dialog leaves composition on the next
            // recomposition.
            selectedPlayerState.value = null
        }
    }

    Column(modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // With no wager, the column shows only the schedule summary below.
        wager?.let {
            // A null player still emits this Text with empty content instead of skipping it.
            Text(modifier = Modifier.padding(bottom = 4.dp),
                text = player?.position ?: "",
                color = onBackgroundColor(white),
                style = h7Font())
            // The achieved value needs both a metric value and a started schedule; a started game
            // with no value yet still falls to the projection branch.
            if (it.metricValue != null && wager.schedule.hasStarted) {
                Text(text = wager.metricValueSummary(),
                    color = textColor,
                    style = h8Font())
                Spacer(modifier = Modifier.height(4.dp))
            } else {
                Spacer(modifier = Modifier.height(4.dp))
                // The tap stores the row's player, not wager.player, as the dialog subject; when
                // player is null the tap stores null and no dialog opens.
                Text(modifier = Modifier.clickable {
                    selectedPlayerState.value = player
                },
                    text = LucraContest.projectionOrSeasonAvgMetricDetailed(wager.player, wager.metric, startInterval),
                    color = tertiaryColor(),
                    style = h8Font(),
                    textDecoration = TextDecoration.Underline
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The uppercased metric short name labels the projection in the row's status
                // color.
                Text(text = wager.metric.shortName.uppercase(),
                    color = textColor,
                    style = h8Font())
            }
        }
        // The game summary depends only on the player having a schedule, so it can appear even
        // without a wager.
        player?.schedule?.let {

            Text(text = player.gameSummary(),
                color = textColor,
                style = LucraFont.h15.textStyle(lucraStyleGuide))
        }

    }
}
