/*
 * Renders a horizontally scrolling row of team cards for picking one team, driven by an Async team
 * list. Until the list is a Success, five loading cards stand in. Once it is, one card is drawn
 * per team, the card whose id matches selectedTeam is marked selected, and taps are passed to
 * onTeamSelected. A light/dark preview shows three teams with the second one selected.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.core.designsystem.component.LoadingTeamCard
import com.vellazo.core.designsystem.component.TeamCard
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isSuccessful

@Composable
fun TeamSelectionRow(
    modifier: Modifier = Modifier,
    screenWidth: Dp,
    availableTeams: Async<List<LucraTeam>>,
    selectedTeam: LucraTeam?,
    onTeamSelected: (team: LucraTeam) -> Unit,
) {
    val teamCardSpacing = 12.dp
    // Each card gets a third of the width left after two spacings, e.g. a 360dp screen gives (360
    // - 24) / 3 = 112dp.
    val teamCardSize = (screenWidth - 2 * teamCardSpacing) / 3

    // Keys fall back to the index string while loading, so each placeholder keeps a distinct key.
    // Loaded keys are team ids, which must not repeat within the list because lazy list keys have
    // to be unique.
    LazyRow(
        modifier = modifier,
    ) {
        // While loading, five placeholder cards are shown
        items(
            count = availableTeams.asSuccess()?.invoke()?.size ?: 5,
            key = { availableTeams.asSuccess()?.invoke()?.get(it)?.id ?: it.toString() },
            itemContent = { index ->
                if (availableTeams.isSuccessful) {
                    // The list is read again for every item, so index always falls within the same
                    // list that set the count.
                    val teams = availableTeams.asSuccess()!!.invoke()!!
                    val team = teams[index]
                    // The first card gets 16dp of leading padding and every later card gets a 12dp
                    // gap. Only the last card gets 16dp of trailing padding, so both row edges
                    // carry equal insets.
                    TeamCard(
                        modifier = Modifier
                            .padding(
                                start = if (index == 0) 16.dp else teamCardSpacing,
                                end = if (index == teams.size - 1) 16.dp else 0.dp
                            ),
                        iconUrl = team.sport.iconOutlineUrl,
                        abbreviatedTeamName = team.abbreviation,
                        teamName = team.name,
                        size = teamCardSize,
                        isSelected = team.id == selectedTeam?.id,
                        onSelected = { onTeamSelected(team) }
                    )
                } else {
                    // The last placeholder is hardcoded as index 4, which only matches the
                    // fallback count of five. If that count changes, this index must change with
                    // it.
                    LoadingTeamCard(
                        modifier = Modifier
                            .padding(
                                start = if (index == 0) 16.dp else teamCardSpacing,
                                end = if (index == 4) 16.dp else 0.dp
                            ),
                    )
                }
            }
        )
    }
}

@PreviewLightDark
@Composable
private fun TeamSelectionRowPreview() {
    val teams = listOf(
        LucraTeam(
            id = "1",
            name = "Golden State Warriors",
            fullName = "Warriors",
            sport = LucraSport(
                id = "1",
                name = "Basketball",
                iconOutlineUrl = "",
                iconUrl = "",
                acronym = "NBA",
                priority = 1
            ),
            abbreviation = "GSW"
        ),
        LucraTeam(
            id = "2",
            name = "Los Angeles Lakers",
            fullName = "Lakers",
            sport = LucraSport(
                id = "1",
                name = "Basketball",
                iconOutlineUrl = "",
                iconUrl = "",
                acronym = "NBA",
                priority = 1
            ),
            abbreviation = "LAL"
        ),
        LucraTeam(
            id = "3",
            name = "Boston Celtics",
            fullName = "Celtics",
            sport = LucraSport(
                id = "1",
                name = "Basketball",
                iconOutlineUrl = "",
                iconUrl = "",
                acronym = "NBA",
                priority = 1
            ),
            abbreviation = "BOS"
        )
    )


    LucraTheme {
        // The preview supplies a fixed 360dp width instead of a measured screen width.
        TeamSelectionRow(
            screenWidth = 360.dp,
            availableTeams = Success(teams),
            selectedTeam = teams[1],
            onTeamSelected = {}
        )
    }

}
