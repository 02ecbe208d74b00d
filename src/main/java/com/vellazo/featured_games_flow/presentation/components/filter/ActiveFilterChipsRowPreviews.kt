package com.vellazo.featured_games_flow.presentation.components.filter

import androidx.compose.runtime.Composable
import com.vellazo.featured_games_flow.state.mvi.ActiveFilterChip
import com.vellazo.featured_games_flow.state.mvi.ActiveFilterKey

/** Reusable fixture — does not depend on test data or server state. */
internal val activeFilterChipsRowPreview: @Composable () -> Unit = {
    ActiveFilterChipsRow(
        chips = listOf(
            ActiveFilterChip(ActiveFilterKey.BUY_IN, label = "Free Buy-in"),
            ActiveFilterChip(ActiveFilterKey.PRIZE, label = "Cash Prize"),
            ActiveFilterChip(ActiveFilterKey.GAME, id = "T1", label = "Track 1"),
            ActiveFilterChip(ActiveFilterKey.GAME, id = "T2", label = "Track 2"),
            ActiveFilterChip(ActiveFilterKey.CUSTOM_FIELD, id = "tag-junior", label = "Junior"),
        ),
        onChipRemoved = {},
    )
}
