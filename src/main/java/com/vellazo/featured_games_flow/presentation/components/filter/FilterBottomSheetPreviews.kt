/*
 * Supplies two composable preview fixtures for the filter panel, each wrapping FilterPanelContent
 * in a Box painted with the theme's background color. The first is a populated case: four games,
 * one single-select and one multi-select custom field, a cash buy-in with two games applied, and a
 * count of 5. The second is a minimal case with two games, no custom fields, a default selection
 * and a count of 12. Both pass empty lambdas, so no pending-selection or apply events reach
 * anything outside the panel.
 */
package com.vellazo.featured_games_flow.presentation.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.featured_games_flow.state.mvi.BuyInFilter
import com.vellazo.featured_games_flow.state.mvi.FilterCountState
import com.vellazo.featured_games_flow.state.mvi.FilterSelection
import com.vellazo.featured_games_flow.state.mvi.GameFilterOption
import com.vellazo.featured_games_flow.state.mvi.TagFieldType
import com.vellazo.featured_games_flow.state.mvi.TenantCustomField
import com.vellazo.featured_games_flow.state.mvi.TenantTagOption

/** Reusable fixture — does not depend on test data or server state. */
internal val filterBottomSheetPreview: @Composable () -> Unit = {
    Box(Modifier.background(backgroundColor())) {
        // Only buyIn and selectedGameIds are set, so every other FilterSelection field keeps its
        // default. The applied IDs T1 and T3 both appear in availableGames.
        FilterPanelContent(
            availableGames = listOf(
                GameFilterOption("T1", "Track 1"),
                GameFilterOption("T2", "Track 2"),
                GameFilterOption("T3", "Track 3"),
                GameFilterOption("T4", "Track 4"),
            ),
            tenantCustomFields = listOf(
                TenantCustomField("Skill Level", TagFieldType.SINGLE_SELECT, listOf(
                    TenantTagOption("tag-junior", "Junior"),
                    TenantTagOption("tag-adult", "Adult"),
                    TenantTagOption("tag-pro", "Pro"),
                )),
                TenantCustomField("Format", TagFieldType.MULTI_SELECT, listOf(
                    TenantTagOption("tag-bracket", "Bracket"),
                    TenantTagOption("tag-round-robin", "Round Robin"),
                )),
            ),
            appliedSelection = FilterSelection(
                buyIn = BuyInFilter.CASH,
                selectedGameIds = listOf("T1", "T3"),
            ),
            countState = FilterCountState.Available(5),
            onPendingSelectionChanged = {},
            onApply = {},
        )
    }
}

/** Shows the panel with no custom fields and nothing selected. */
internal val filterBottomSheetEmptyPreview: @Composable () -> Unit = {
    Box(Modifier.background(backgroundColor())) {
        // FilterSelection() uses all of its constructor defaults, and the count of 12 is passed
        // straight in as FilterCountState.Available.
        FilterPanelContent(
            availableGames = listOf(
                GameFilterOption("AIR-HOCKEY", "Air Hockey"),
                GameFilterOption("GOLF", "Golf"),
            ),
            tenantCustomFields = emptyList(),
            appliedSelection = FilterSelection(),
            countState = FilterCountState.Available(12),
            onPendingSelectionChanged = {},
            onApply = {},
        )
    }
}
