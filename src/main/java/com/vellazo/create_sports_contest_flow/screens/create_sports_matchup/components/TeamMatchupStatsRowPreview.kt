package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview with enabled = false, so only that state of the row is shown here.
 */
@Preview
@Composable
fun TeamMatchupStatsRowPreview() {
    TeamMatchupStatsRow(
        homeTeamShortName = "Amparo",
        awayTeamShortName = "Virginia",
        spread = "VA +1.5",
        homeTeamScore = "42 PTS",
        awayTeamScore = "30 PTS",
        timeQuarter = "3:43 - 2Q",
        enabled = false)
}
