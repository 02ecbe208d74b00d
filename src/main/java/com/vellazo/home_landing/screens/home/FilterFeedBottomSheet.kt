package com.vellazo.home_landing.screens.home

import androidx.compose.foundation.lazy.LazyListState

import com.vellazo.sports_contests.LucraSchedule

/**
 * Animates the list to the position of the given schedule within the schedules list.
 */
private suspend fun scrollToSchedule(
    state: LazyListState,
    schedules: List<LucraSchedule>,
    schedule: LucraSchedule,
) {
    // indexOf matches by equals, picks the first match, and yields -1 when the schedule is absent.
    val scheduleIdx = schedules.indexOf(schedule)
    state.animateScrollToItem(index = scheduleIdx)
}
