/*
 * Draws the public feed's filter sheet as a stateless view: the search text, chosen sport and
 * chosen game all come from the caller, and each change goes back out through a callback. The only
 * state kept here is the scroll position of the game row, which is shared by the launched effect
 * and that row. The effect calls scrollToSchedule whenever the chosen game or the game list
 * changes. The sport row always puts All Sports first and drops duplicate ids, so its item keys
 * stay unique.
 */
package com.vellazo.home_landing.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.common.Async
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport

/**
 * Animates the list to the position of the given schedule within the schedules list.
 */
private suspend fun scrollToSchedule(
    state: LazyListState,
    schedules: List<LucraSchedule>,
    schedule: LucraSchedule,
) {
    // indexOf matches by equality, so a chosen game that is missing from the current list gives
    // -1.
    val scheduleIdx = schedules.indexOf(schedule)
    // With -1 nothing scrolls. This suspends until the animation ends, and it is cancelled if the
    // effect's keys change first.
    if (scheduleIdx >= 0) state.animateScrollToItem(index = scheduleIdx)
}

/**
 * The public feed's filter sheet: a player search, the sport and the game to filter by. Done
 * applies the choices, Clear drops them; nothing is drawn while [show] is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FilterFeedBottomSheet(
    show: Boolean,
    onDone: () -> Unit,
    onClear: () -> Unit,
    onUpdatedSearchText: (String) -> Unit,
    allAvailableSports: Async<List<LucraSport>>,
    selectedSport: LucraSport?,
    selectSport: (LucraSport) -> Unit,
    schedules: List<LucraSchedule>,
    selectedSchedule: LucraSchedule?,
    onScheduleSelected: (LucraSchedule) -> Unit,
    searchText: String,
    onDismiss: () -> Unit,
) {
    // Returning before remember drops the scroll state while the sheet is hidden. Each opening
    // therefore starts at the first game, and the effect below moves the row to the chosen one.
    if (!show) return
    val scheduleListState = rememberLazyListState()
    // Brings the chosen game into view when the sheet opens or the choice changes.
    LaunchedEffect(selectedSchedule, schedules) {
        // When no game is chosen, the row keeps its first position.
        selectedSchedule?.let { scrollToSchedule(scheduleListState, schedules, it) }
    }
    // "All Sports" always leads; the rest come as loaded, in their priority order.
    val sports = (listOf(LucraSport.allSports) + allAvailableSports().orEmpty().sortedBy { it.priority }).distinctBy { it.id }
    // A swipe-down or an outside tap only calls onDismiss; whether the sheet hides depends on the
    // caller turning show off.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = backgroundColor()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = "Filter", style = h5Font(), color = onBackgroundColor())
            // The field shows only searchText, so typed text appears only after the caller passes
            // the new value back.
            OutlinedTextField(
                value = searchText,
                onValueChange = onUpdatedSearchText,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Search players") },
                singleLine = true,
            )
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null selectedSport counts as All Sports. Chips are compared by id, so a sport
                // object that has been rebuilt still shows as selected.
                items(sports, key = { it.id }) { sport ->
                    FilterChip(
                        selected = sport.id == (selectedSport ?: LucraSport.allSports).id,
                        onClick = { selectSport(sport) },
                        label = { Text(sport.name) },
                    )
                }
            }
            // With no games, the whole game row is left out.
            if (schedules.isNotEmpty()) {
                LazyRow(state = scheduleListState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Unlike the sport chips, games are compared by full equality with the
                    // selection.
                    items(schedules, key = { it.id }) { schedule ->
                        FilterChip(
                            selected = schedule == selectedSchedule,
                            onClick = { onScheduleSelected(schedule) },
                            label = {
                                Text(
                                    if (schedule.awayTeam != null && schedule.homeTeam != null) {
                                        "${schedule.awayTeam.abbreviation} @ ${schedule.homeTeam.abbreviation}"
                                    } else {
                                        // The date is shown when either team is null.
                                        schedule.dateString
                                    }
                                )
                            },
                        )
                    }
                }
            }
            // Neither button hides the sheet itself; closing depends on the caller.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onClear) { Text("CLEAR") }
                Button(onClick = onDone) { Text("DONE") }
            }
        }
    }
}
