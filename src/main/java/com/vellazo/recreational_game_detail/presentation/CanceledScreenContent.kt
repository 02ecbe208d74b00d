/*
 * Renders the screen for a canceled game: the game name, the matchup dimmed to half opacity with
 * empty click handlers, a banner holding the cancellation message, and detail rows that name "No
 * one" as winner. The game format is checked twice, first to pick the matchup view and then to
 * decide how team and member names reach the detail rows. A flexible spacer between the banner and
 * the rows pushes the rows toward the bottom when the content is shorter than the wrapper's
 * minimum height.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.ScrollableMinScreenWrapper
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.recreational_game_detail.presentation.component.MatchupDetailRows
import com.vellazo.recreational_game_detail.presentation.component.waiting.FreeForAllWaitingBox
import com.vellazo.recreational_game_detail.presentation.component.waiting.TwoTeamVTeamWaitingScreenContent
import com.vellazo.recreational_game_detail.state.GameFormat

/**
 * The caller's modifier is applied to the inner Column, not to the scrolling wrapper.
 */
@Composable
internal fun CanceledScreenContent(
    gameFormat: GameFormat,
    currentUserStake: RewardAtStake,
    currentUserId: String,
    cancellationMessage: String,
    gameName: String,
    teamAndMemberNames: List<Pair<String, List<String>>>,
    lastUpdatedDate: String,
    modifier: Modifier = Modifier
) {
    // The wrapper supplies a minimum height, and the Column takes it through heightIn so that the
    // weighted spacer below has spare room to expand into.
    ScrollableMinScreenWrapper(backgroundColor = Color.Transparent) { height ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = height)
                .padding(horizontal = 16.dp)
                .padding(top = 50.dp, bottom = 35.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = gameName, textAlign = TextAlign.Center, style = H3Font())
            Spacer(Modifier.height(40.dp))

            // The matchup is shown dimmed and without interaction since the game was canceled
            when (gameFormat) {
                is GameFormat.FreeForAll -> {
                    FreeForAllWaitingBox(
                        currentUserId = currentUserId,
                        participantGroups = gameFormat.participants,
                        currentUserAtStake = currentUserStake,
                        onTeamCardClicked = {},
                        modifier = Modifier.alpha(0.5f)
                    )
                }
                is GameFormat.TeamVTeam -> {
                    // The team matchup is drawn only when there is exactly one opposing team. With
                    // two or more, this branch draws nothing, and the two 40dp spacers end up next
                    // to each other.
                    if (gameFormat.opponentTeams.size == 1) {
                        TwoTeamVTeamWaitingScreenContent(gameFormat.userTeam, gameFormat.opponentTeams, currentUserStake, currentUserId, {}, Modifier.alpha(0.5f), true)
                    }
                }
            }
            Spacer(Modifier.height(40.dp))
            ExtraInfoBanner(cancellationMessage, LucraIcons.cancelContest)

            // With fill = false the spacer takes whatever height is left over, and nothing when
            // the content already overflows. It therefore keeps the detail rows at the bottom of a
            // short screen without forcing extra scroll.
            Spacer(Modifier.fillMaxHeight().weight(1f, fill = false))

            when (gameFormat) {
                is GameFormat.FreeForAll -> {
                    // Merges the members of every team into one list and drops the team names. For
                    // example, [("A", ["x", "y"]), ("B", ["z"])] becomes a single entry "Players"
                    // to ["x", "y", "z"].
                    val players = arrayListOf<String>()
                    teamAndMemberNames.forEach { (_, memberUsernames) ->
                        players.addAll(memberUsernames)
                    }
                    MatchupDetailRows(
                        gameName = gameName,
                        winningTeamName = "No one",
                        teamAndMemberNames = listOf("Players" to players),
                        lastUpdatedDate = lastUpdatedDate
                    )
                }
                is GameFormat.TeamVTeam -> {
                    // In the team format the grouping is passed through unchanged, so each team
                    // keeps its own row of members.
                    MatchupDetailRows(
                        gameName = gameName,
                        winningTeamName = "No one",
                        teamAndMemberNames = teamAndMemberNames,
                        lastUpdatedDate = lastUpdatedDate
                    )
                }
            }
        }
    }
}

/**
 * Shows the icon beside the text in a rounded, bright-surface row. It also adds 24dp of space
 * after itself.
 */
@Composable
private fun ExtraInfoBanner(
    description: String,
    @DrawableRes icon: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(surfaceBrightColor(), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colors in place instead of tinting it.
        Icon(
            painter = painterResource(icon),
            contentDescription = "cancelled icon",
            modifier = Modifier.size(25.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(16.dp))
        Text(text = description, modifier = Modifier, color = onSurfaceColor(), textAlign = TextAlign.Center, style = h5Font())
    }
    // This spacer sits outside the Row, so it becomes a sibling in the caller's Column and adds
    // gap below the banner, before the weighted spacer.
    Spacer(Modifier.height(24.dp))
}
