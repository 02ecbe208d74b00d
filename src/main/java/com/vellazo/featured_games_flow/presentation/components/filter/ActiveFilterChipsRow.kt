/*
 * Shows each active filter as a dismissible chip in a padded horizontal LazyRow. Removing a chip
 * calls back with that chip and leaves updating the list to the caller.
 */
package com.vellazo.featured_games_flow.presentation.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.featured_games_flow.state.mvi.ActiveFilterChip

/**
 * The filters in force, one dismissible chip each, in a horizontally scrolling row; dismissing a
 * chip hands it to [onChipRemoved].
 */
@Composable
internal fun ActiveFilterChipsRow(
    chips: List<ActiveFilterChip>,
    onChipRemoved: (ActiveFilterChip) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each key joins the chip's key with its id, or with its label when id is null. For
        // example, key sport, id null and label Soccer give sport:Soccer. Keys must be unique
        // within the row, so two chips sharing both parts are not allowed.
        items(chips, key = { "${it.key}:${it.id ?: it.label}" }) { chip ->
            DismissibleFilterChip(text = chip.label, onDismiss = { onChipRemoved(chip) })
        }
    }
}
