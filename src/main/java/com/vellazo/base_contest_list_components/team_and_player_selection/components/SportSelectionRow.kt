/*
 * Renders a horizontally scrolling row of sport chips from an Async list of sports, plus a
 * preview. While the list is not a Success, the row shows nine loading chips instead. Once loaded,
 * each chip is highlighted when its sport id equals selectedSportId, and tapping it hands that
 * sport to onSportSelected.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.base_contest_list_components.team_and_player_selection.SportChip
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.sports_contests.LucraSport
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isSuccessful

@Composable
fun SportSelectionRow(
    modifier: Modifier = Modifier,
    sports: Async<List<LucraSport>>,
    selectedSportId: String? = null,
    onSportSelected: (LucraSport) -> Unit,
) {
    LazyRow(
        modifier = modifier.padding(
            top = 8.dp,
            bottom = 16.dp
        ),
    ) {
        // Number of loading chips shown while the sports are not loaded yet
        val placeholderCount = 9

        // The item count is the loaded list's size, falling back to placeholderCount otherwise.
        // Each item's key is its index, so keys run from 0 to count minus 1.
        items(sports.asSuccess()?.invoke()?.size ?: placeholderCount, key = { it }) { index ->
            val startPadding = if (index == 0) {
                // The first chip gets a 16dp leading inset matching the row edge, and later chips
                // get an 8dp gap from their neighbour.
                16.dp
            } else {
                8.dp
            }

            if (sports.isSuccessful) {
                val sportList = sports.asSuccess()!!.invoke()!!
                val sport = sportList.get(index)

                // The label falls back to the sport's name when the acronym is empty. A null
                // selectedSportId matches no id, so no chip is selected.
                SportChip(
                    modifier = Modifier.padding(
                        start = startPadding,
                        end = if (index == sportList.lastIndex) {
                            // Only the last chip gets a 16dp trailing inset; with three sports
                            // that is index 2.
                            16.dp
                        } else {
                            0.dp
                        },
                    ),
                    sportAcronym = sport.acronym.ifEmpty { sport.name },
                    isSelected = sport.id == selectedSportId,
                    onSelected = { onSportSelected(sport) }
                )
            } else {
                SportChip(
                    modifier = Modifier.padding(
                        start = startPadding,
                        end = if (index == placeholderCount - 1) {
                            // With nine placeholders, only index 8 gets the trailing inset.
                            16.dp
                        } else {
                            0.dp
                        },
                    ),
                    loading = true,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SportSelectionRowPreview() {
    val sports = listOf(
        LucraSport("1", "Basketball", "", "", "NBA", 1),
        LucraSport("2", "Football", "", "", "NFL", 2),
        LucraSport("3", "Baseball", "", "", "MLB", 3),
    )

    LucraTheme {
        // Sport "2" is selected here, so the second of the three chips is shown as selected.
        SportSelectionRow(
            sports = Success(sports),
            selectedSportId = "2",
            onSportSelected = {},
        )
    }
}
