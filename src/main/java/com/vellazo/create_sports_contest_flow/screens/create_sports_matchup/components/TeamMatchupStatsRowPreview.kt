package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview with isLive = false, so only that state of the row is shown here.
 */
@Preview
@Composable
fun TeamMatchupStatsRowPreview() {
    TeamMatchupStatsRow(
        pickedTeamName = "Amparo",
        opponentTeamName = "Virginia",
        spread = "VA +1.5",
        homeScore = "42 PTS",
        awayScore = "30 PTS",
        intervalDescription = "3:43 - 2Q",
        isLive = false)
}
