/*
 * Renders a head-to-head card for two professional players from a contest list item, with each
 * player's name, an optional spread and a stat line that depends on contest status. The entry
 * composable reads both participant groups and shows a one-line error if either player or either
 * spread is missing. Otherwise it picks a row with or without spread, and both rows put a
 * fixed-width live slot between two equally weighted player columns. Each column ends in a stats
 * block that branches on contest status. Locked contests show the metric and a game summary. In
 * the spread variant, open or confirmed contests also show a tappable projection that opens a stat
 * dialog, and ended contests show the final value with a win marker. Two string helpers at the end
 * build the metric and summary texts from the player's schedule.
 */
package com.vellazo.core.designsystem.component.contests.matchuptype

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.vellazo.LucraUser
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.core.designsystem.component.contests.PlayerStatDialog
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.bright_Orange
import com.vellazo.core.designsystem.theme.dark_Blue
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.live_Game_Green
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraContest
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.WinState

import unnamed.SingleLineError

/**
 * The item must carry professionalPlayerStatDetails on both participant groups; otherwise only the
 * error text is composed.
 */
@Composable
fun PlayerVPlayerStatsLayout(
    item: TopLevelContestListItem,
    enableSpread: Boolean,
) {
    // Player and spread come from the same nullable details object, so a null details makes both
    // null and trips the check below.
    val player1 = item.firstParticipantGroup().professionalPlayerStatDetails?.player
    val spread1 = item.firstParticipantGroup().professionalPlayerStatDetails?.spread
    val player2 = item.secondParticipantGroup().professionalPlayerStatDetails?.player
    val spread2 = item.secondParticipantGroup().professionalPlayerStatDetails?.spread
    val contest = item.contest
    val currentUser = item.currentUser

    // Any one of the four values being null drops the whole card. For example, a present first
    // player with a null second spread still shows only the error.
    if (listOf(player1, player2, spread1, spread2).any { it == null }) {
        SingleLineError(text = "Couldn't load the contest information")
        return
    }

    // IntrinsicSize.Min height gives the row's children a bounded height to share.
    Column(
        modifier = Modifier
            .background(surfaceColor(dark_Blue))
            .height(IntrinsicSize.Min),
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // Spread row is shown unless spread is disabled and the first spread is zero
        if (!enableSpread && spread1!! == 0.0) {
            // Example: enableSpread false with spread1 0.0 lands here. enableSpread false with
            // spread1 1.5, or any spread while enableSpread is true, goes to the spread row. Only
            // the first spread is tested, and the first participant's metric labels both players.
            PlayerStatRowWithoutSpread(
                isLive = contest.isLive(),
                firstPlayer = player1!!,
                firstPlayerMetricValue = item.firstParticipantGroup().professionalPlayerStatDetails!!.metricValue,
                secondPlayer = player2!!,
                secondPlayerMetricValue = item.secondParticipantGroup().professionalPlayerStatDetails!!.metricValue,
                contest = contest,
                metric = item.firstParticipantGroup().professionalPlayerStatDetails!!.metric,
            )
        } else {
            // Only this branch passes the current user, which the row needs to work out each
            // side's win state.
            PlayerStatRowWithSpread(
                isLive = contest.isLive(),
                firstPlayer = player1!!,
                firstPlayerMetricValue = item.firstParticipantGroup().professionalPlayerStatDetails!!.metricValue,
                secondPlayer = player2!!,
                secondPlayerMetricValue = item.secondParticipantGroup().professionalPlayerStatDetails!!.metricValue,
                lucraUser = currentUser,
                contest = contest,
                metric = item.firstParticipantGroup().professionalPlayerStatDetails!!.metric,
                firstUserSpread = spread1!!,
                secondUserSpread = spread2!!,
            )
        }
    }
}

/**
 * Plain row with names and status-driven stats, without spread text or win state.
 */
@Composable
private fun PlayerStatRowWithoutSpread(
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    isLive: Boolean = false,
    firstPlayer: LucraPlayer,
    firstPlayerMetricValue: Double,
    secondPlayer: LucraPlayer,
    secondPlayerMetricValue: Double,
    contest: TopLevelMatchupType,
    metric: LucraMetric,
) {
    // SpaceBetween together with weight(1f) on both player columns splits the remaining width
    // evenly around the 30 dp middle slot.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlayerInfo(
            lucraPlayer = firstPlayer,
            metric = metric,
            metricValue = firstPlayerMetricValue,
            contest = contest,
            modifier = Modifier.weight(1f)
        )
        // The slot takes 30 dp whether live or not, so the two player columns keep equal widths.
        LiveIndicator(isLive = isLive, lucraStyleGuide = lucraStyleGuide)
        PlayerInfo(
            lucraPlayer = secondPlayer,
            metric = metric,
            metricValue = secondPlayerMetricValue,
            contest = contest,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Same layout as the row without spread, plus spread text beside each name and a per-side win
 * state used once the contest has ended.
 */
@Composable
private fun PlayerStatRowWithSpread(
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    isLive: Boolean = false,
    firstPlayer: LucraPlayer,
    firstPlayerMetricValue: Double,
    secondPlayer: LucraPlayer,
    secondPlayerMetricValue: Double,
    lucraUser: LucraUser,
    contest: TopLevelMatchupType,
    metric: LucraMetric,
    firstUserSpread: Double,
    secondUserSpread: Double,
) {
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first player's win state is the second element of the outcome pair the contest
        // computes for the current user.
        PlayerInfoWithSpread(
            lucraPlayer = firstPlayer,
            metric = metric,
            metricValue = firstPlayerMetricValue,
            contest = contest,
            modifier = Modifier.weight(1f),
            spread = firstUserSpread,
            winState = contest.getOutcomeDifferenceAbsAndWinState(currentUser = lucraUser).second
        )
        LiveIndicator(isLive = isLive, lucraStyleGuide = lucraStyleGuide)
        // The second player's state is the opposite of that same outcome, recomputed here and read
        // inside a with(WinState.Tie) scope.
        PlayerInfoWithSpread(
            lucraPlayer = secondPlayer,
            metric = metric,
            metricValue = secondPlayerMetricValue,
            contest = contest,
            modifier = Modifier.weight(1f),
            spread = secondUserSpread,
            winState = with(WinState.Tie) { contest.getOutcomeDifferenceAbsAndWinState(currentUser = lucraUser).second.opposite }
        )
    }
}

/**
 * Middle slot between the two player columns.
 */
@Composable
private fun LiveIndicator(
    isLive: Boolean,
    lucraStyleGuide: LucraStyleGuide,
) {
    if (isLive) {
        // The column has the same 30 dp width as the else branch, so toggling live status does not
        // shift the player columns.
        Column(
            modifier = Modifier.width(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weighted spacer takes any spare height above the icon, keeping the icon and
            // label toward the bottom of the slot.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(LucraIcons.live),
                contentDescription = "live icon",
                tint = live_Game_Green,
                modifier = Modifier.size(20.dp)
            )

            Spacer(modifier = Modifier.height(2.dp))
            TextAllCaps(
                text = "live",
                color = live_Game_Green,
                style = LucraFont.h15.textStyle(lucraStyleGuide)
            )
        }
    } else {
        // Empty placeholder of matching width.
        Spacer(modifier = Modifier.width(30.dp))
    }
}

/**
 * Name on top, then a stats block that has content only for locked contests.
 */
@Composable
private fun PlayerInfo(
    modifier: Modifier = Modifier,
    lucraPlayer: LucraPlayer,
    metric: LucraMetric,
    metricValue: Double,
    contest: TopLevelMatchupType
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextAllCaps(
            text = lucraPlayer.firstInitialPlusLastName,
            modifier = Modifier.padding(vertical = 6.dp),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = h4Font(),
        )

        PlayerExtraStats(
            player = lucraPlayer,
            metric = metric,
            metricValue = metricValue,
            contest = contest
        )
    }
}

/**
 * Variant whose name line includes the spread through firstInitialPlusLastNamePlusSpread, set in
 * the smaller h7 style with fixed 6 dp and 4 dp gaps.
 */
@Composable
private fun PlayerInfoWithSpread(
    modifier: Modifier = Modifier,
    lucraPlayer: LucraPlayer,
    metric: LucraMetric,
    metricValue: Double,
    spread: Double,
    contest: TopLevelMatchupType,
    winState: WinState,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(6.dp))

        TextAllCaps(
            text = lucraPlayer.firstInitialPlusLastNamePlusSpread(spread),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = h7Font(),
        )

        Spacer(modifier = Modifier.height(4.dp))

        PlayerExtraStatsWithSpread(
            player = lucraPlayer,
            metric = metric,
            metricValue = metricValue,
            contest = contest,
            winState = winState
        )
    }
}

/**
 * Stats block that chooses its content by contest status; a status matched by none of the branches
 * renders nothing.
 */
@Composable
private fun PlayerExtraStatsWithSpread(
    contest: TopLevelMatchupType,
    metric: LucraMetric,
    metricValue: Double,
    player: LucraPlayer,
    winState: WinState,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
) {
    // Remembered per instance, so it survives recomposition. A non-null value means the stat
    // dialog is open for that player.
    val selectedPlayer = remember { mutableStateOf<LucraPlayer?>(null) }

    // Tapping the projection text below sets this value, and the dialog's onDone clears it, which
    // removes the dialog on the next recomposition.
    if (selectedPlayer.value != null) {
        selectedPlayer.value?.let {
            PlayerStatDialog(
                player = it,
                interval = SportsInterval.beginning,
                metric = metric,
                onDone = {
                    selectedPlayer.value = null
                }
            )
        }
    }

    // For locked contests, both lines are green while the player's game is in progress and orange
    // otherwise.
    if (contest.status == MatchupType.Status.LOCKED) {
        // A missing schedule counts as not live.
        val isLive = player.schedule?.inProgress ?: false
        val textColor = if (isLive) {
            live_Game_Green
        } else {
            bright_Orange
        }

        // When the player has no schedule, a locked contest shows nothing here.
        player.schedule?.let { schedule ->
            Text(
                text = spreadText(schedule, metric, metricValue),
                modifier = Modifier,
                color = textColor,
                textAlign = TextAlign.Center,
                style = LucraFont.h13.textStyle(lucraStyleGuide)
            )

            Text(
                text = gameSummary(schedule, player),
                modifier = Modifier,
                color = textColor,
                textAlign = TextAlign.Center,
                style = LucraFont.h15.textStyle(lucraStyleGuide)
            )
        }
    } else if (contest.status == MatchupType.Status.CONFIRMED || contest.status == MatchupType.Status.OPEN) {
        // Open or confirmed contests show the projection or season average for the beginning
        // interval, underlined to mark it as tappable.
        Text(
            modifier = Modifier
                .clickable {
                    selectedPlayer.value = player
                },
            text = LucraContest.projectionOrSeasonAvg(player, metric, SportsInterval.beginning),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline,
            style = LucraFont.h15.textStyle(lucraStyleGuide)
        )
    } else if (contest.isEnded()) {
        // Ended contests show the final value with the short name as given, not uppercased as in
        // spreadText. A Win adds a 15 dp icon and a 4 dp gap before the text and turns the text
        // green.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (winState == WinState.Win) {
                Icon(
                    painter = painterResource(LucraIcons.win),
                    contentDescription = "win icon",
                    tint = live_Game_Green,
                    modifier = Modifier.size(15.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
            }

            Text(
                text = "${metricValue.wholeNumberOrRoundTwoDecimalString()} ${metric.shortName}",
                modifier = Modifier,
                color = if (winState == WinState.Win) {
                    live_Game_Green
                } else {
                    onSurfaceColor()
                },
                textAlign = TextAlign.Center,
                style = LucraFont.h13.textStyle(lucraStyleGuide)
            )
        }
    }
}

/**
 * Stats block for the row without spread; only the locked status produces any text.
 */
@Composable
private fun PlayerExtraStats(
    contest: TopLevelMatchupType,
    metric: LucraMetric,
    metricValue: Double,
    player: LucraPlayer,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
) {
    val selectedPlayer = remember { mutableStateOf<LucraPlayer?>(null) }

    if (selectedPlayer.value != null) {
        selectedPlayer.value?.let {
            PlayerStatDialog(
                player = it,
                interval = SportsInterval.beginning,
                metric = metric,
                onDone = {
                    selectedPlayer.value = null
                }
            )
        }
    }

    // Same locked rendering as the spread variant; every other status leaves this area empty under
    // the name.
    if (contest.status == MatchupType.Status.LOCKED) {
        val isLive = player.schedule?.inProgress ?: false

        val textColor = if (isLive) {
            live_Game_Green
        } else {
            bright_Orange
        }

        player.schedule?.let { schedule ->
            Text(
                text = spreadText(schedule, metric, metricValue),
                color = textColor,
                textAlign = TextAlign.Center,
                style = LucraFont.h13.textStyle(lucraStyleGuide)
            )

            Text(
                text = gameSummary(schedule, player),
                color = textColor,
                textAlign = TextAlign.Center,
                style = LucraFont.h15.textStyle(lucraStyleGuide)
            )
        }
    }
}

/**
 * Builds the second stat line from the schedule. Example: before the game, a player whose team id
 * equals the home team's id gets the date plus " vs " and the away abbreviation; any other team
 * gets " @ " and the home abbreviation.
 */
private fun gameSummary(schedule: LucraSchedule, player: LucraPlayer): String {
    if (schedule.notStarted) {
        // If the home team, the away team or the player's team is null, only the date string is
        // returned.
        return "${schedule.scheduleDateString()}${
            if (schedule.homeTeam == null || schedule.awayTeam == null || player.team == null) {
                ""
            } else {
                if (player.team!!.id == schedule.homeTeam!!.id) {
                    " vs ${schedule.awayTeam!!.abbreviation}"
                } else {
                    " @ ${schedule.homeTeam!!.abbreviation}"
                }
            }
        }"
    } else {
        // Once the game is no longer marked not started, the schedule's status description is
        // shown, or an empty string when it is null.
        return schedule.statusDescription ?: ""
    }
}

/**
 * Example: before the game starts, or with no metric, only the uppercased short name is returned,
 * or "" when the metric is null. After the start, it returns the formatted value, a space and the
 * uppercased short name.
 */
private fun spreadText(schedule: LucraSchedule, metric: LucraMetric?, metricInt: Double): String {
    return if (metric == null || !schedule.hasStarted) {
        metric?.shortName?.uppercase() ?: ""
    } else {
        "${metricInt.wholeNumberOrRoundTwoDecimalString()} ${metric.shortName.uppercase()}"
    }
}
