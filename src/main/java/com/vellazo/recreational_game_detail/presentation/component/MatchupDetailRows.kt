/*
 * Renders a vertical summary of a game: a game-name row, an optional winner row, one row per team
 * listing its participants, and a date row, with padded dividers between them. The pair-based
 * overload turns team and member names into ResultDetailRow values with null scores and hands them
 * to the main overload with scores hidden.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.parseDate
import com.vellazo.common.toMonthNameDayYear
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.component.lists.InformationRow
import com.vellazo.recreational_game_detail.state.ResultDetailParticipant
import com.vellazo.recreational_game_detail.state.ResultDetailRow

@Composable
fun MatchupDetailRows(
    gameName: String,
    winningTeamName: String,
    teamAndMemberNames: List<Pair<String, List<String>>>,
    lastUpdatedDate: String,
    modifier: Modifier = Modifier
) {
    // Each pair becomes one row titled by its first element, and its members render
    // comma-separated, such as "Member 1, Member 2".
    MatchupDetailRows(
        gameName = gameName,
        winningTeamName = winningTeamName,
        detailRows = teamAndMemberNames.map { (title, members) ->
            ResultDetailRow(
                title = title,
                participants = members.map { ResultDetailParticipant(name = it, score = null) },
            )
        },
        showScores = false,
        lastUpdatedDate = lastUpdatedDate,
        modifier = modifier,
    )
}

@Composable
fun MatchupDetailRows(
    gameName: String,
    winningTeamName: String?,
    detailRows: List<ResultDetailRow>,
    showScores: Boolean,
    lastUpdatedDate: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        InformationRow(
            title = "Game",
            value = gameName,
        )

        // A null winner skips both this divider and the winner row, so the first team row comes
        // right after the game row and its own divider.
        if (winningTeamName != null) {
            LucraHorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp),
            )

            InformationRow(
                title = "Winner",
                value = winningTeamName,
            )
        }

        // Each team row is preceded by a divider, so N rows add N dividers; an empty list leaves
        // only the game, optional winner and date rows.
        detailRows.forEach { detailRow ->
            LucraHorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp),
            )

            InformationRow(
                title = detailRow.title,
                value = detailRow.participants.joinToString(
                    separator = if (showScores) "\n" else ", ",
                ) { participant ->
                    val score = participant.score
                    // A score is appended only when scores are enabled and present; a participant
                    // with a null score in score mode still gets its own line, showing just the
                    // name.
                    if (showScores && score != null) {
                        "${participant.name} (${score.wholeNumberOrRoundTwoDecimalString()})"
                    } else {
                        participant.name
                    }
                },
            )
        }

        LucraHorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp),
        )

        val date = lastUpdatedDate.parseDate()
        // If parsing yields null, the raw input string is shown unchanged.
        val formattedDate = date?.toMonthNameDayYear() ?: lastUpdatedDate
        InformationRow(
            title = "Date",
            value = formattedDate,
        )
    }
}

/**
 * Exercises the pair-based overload with four teams, a winner and a date string.
 */
@Preview
@Composable
private fun MatchupDetailsRowsPreviewWithLotsOfContent() {
    MatchupDetailRows(
        gameName = "Game Name",
        winningTeamName = "Winning Team Name",
        teamAndMemberNames = listOf(
            "Team 1" to listOf("Member 1", "Member 2"),
            "Team 2" to listOf("Member 3", "Member 4"),
            "Team 3" to listOf("Member 5", "Member 6"),
            "Team 4" to listOf("Member 7", "Member 8"),
        ),
        lastUpdatedDate = "2023-10-01",
        modifier = Modifier.padding(16.dp)
    )
}
