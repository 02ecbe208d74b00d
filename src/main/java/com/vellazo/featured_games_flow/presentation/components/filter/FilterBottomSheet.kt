/*
 * Builds a modal sheet for filtering featured games, where the user edits a pending copy of the
 * applied filter selection and then applies it. FilterBottomSheet wraps FilterPanelContent in a
 * slotted modal. Back navigation, the header close and the apply action all go through hideThen,
 * so the sheet animates out before the caller's callback runs. FilterPanelContent holds the
 * pending selection and reports every change through onPendingSelectionChanged. The countState
 * passed in supplies the apply button's label, enabled flag and loading flag. The buy-in, prize,
 * game and tenant tag sections each write their choices into that pending selection.
 */
package com.vellazo.featured_games_flow.presentation.components.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.bottom_sheet.DefaultSlottedBottomSheetHeader
import com.vellazo.core.designsystem.component.bottom_sheet.SlottedBottomSheetModal
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.featured_games_flow.state.mvi.BuyInFilter
import com.vellazo.featured_games_flow.state.mvi.FilterCountState
import com.vellazo.featured_games_flow.state.mvi.FilterSelection
import com.vellazo.featured_games_flow.state.mvi.GameFilterOption
import com.vellazo.featured_games_flow.state.mvi.PrizeFilter
import com.vellazo.featured_games_flow.state.mvi.TagFieldType
import com.vellazo.featured_games_flow.state.mvi.TenantCustomField
import com.vellazo.featured_games_flow.state.mvi.TenantTagOption
import com.vellazo.featured_games_flow.state.mvi.toggleGame
import com.vellazo.featured_games_flow.state.mvi.toggleTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The modal's own onDismiss receives the raw callback. The other three exits wrap theirs in
 * hideThen, so onDismiss or onApply fires only after the hide animation leaves the sheet
 * invisible.
 */
@Composable
fun FilterBottomSheet(
    show: Boolean,
    sheetState: SheetState,
    availableGames: List<GameFilterOption>,
    tenantCustomFields: List<TenantCustomField>,
    appliedSelection: FilterSelection,
    countState: FilterCountState,
    onApply: (FilterSelection) -> Unit,
    onPendingSelectionChanged: (FilterSelection) -> Unit,
    onDismiss: () -> Unit,
) {
    // The scope is tied to this composition, so a hide that is still running is cancelled if the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()
    SlottedBottomSheetModal(
        showBottomSheet = show,
        onDismiss = onDismiss,
        onSystemNavigationBack = {
            scope.hideThen(sheetState, onDismiss)
        },
        sheetState = sheetState,
        headerSlot = {
            DefaultSlottedBottomSheetHeader(
                title = "Filters",
                onDismiss = { scope.hideThen(sheetState, onDismiss) },
            )
        },
        contentSlot = {
            FilterPanelContent(
                availableGames = availableGames,
                tenantCustomFields = tenantCustomFields,
                appliedSelection = appliedSelection,
                countState = countState,
                onApply = { selection ->
                    scope.hideThen(sheetState) { onApply(selection) }
                },
                onPendingSelectionChanged = onPendingSelectionChanged
            )
        }
    )
}

// Hides the sheet and runs the callback once it is no longer visible.
private fun CoroutineScope.hideThen(sheetState: SheetState, onDone: () -> Unit) {
    // invokeOnCompletion fires on normal completion and on cancellation alike. Checking isVisible
    // means an interrupted hide that leaves the sheet showing skips onDone.
    launch { sheetState.hide() }
        .invokeOnCompletion { if (!sheetState.isVisible) onDone() }
}

@Composable
fun FilterPanelContent(
    availableGames: List<GameFilterOption>,
    tenantCustomFields: List<TenantCustomField>,
    appliedSelection: FilterSelection,
    countState: FilterCountState,
    onApply: (FilterSelection) -> Unit,
    onPendingSelectionChanged: (FilterSelection) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local edits, reset whenever the applied selection changes.
    var pending by remember(appliedSelection) { mutableStateOf(appliedSelection) }

    // The effect is keyed on pending, so it reports the initial value on first composition and
    // then each changed value. When appliedSelection changes, the keyed remember above resets
    // pending, and this effect reports the reset value too.
    LaunchedEffect(pending) { onPendingSelectionChanged(pending) }

    Column(modifier = modifier.fillMaxWidth()) {
        // weight with fill = false lets this column take only the height it needs. It can still
        // shrink so the divider and button below stay on screen, and the scroll modifier makes the
        // clipped part reachable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
        ) {
            // "Clear all" sits in the Buy-In header, but it replaces the whole pending selection
            // with FilterSelection() defaults, which resets every section. indication = null
            // removes the press ripple.
            FilterSection(
                label = "Buy-In",
                trailing = {
                    Text(
                        "Clear all",
                        color = primaryColor(),
                        style = BodySmallFont(),
                        modifier = Modifier.clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) { pending = FilterSelection() }
                    )
                }
            ) {
                // The options are BuyInFilter.entries, so they appear in enum declaration order.
                // Selecting one copies pending with only buyIn changed.
                LucraSegmentedControl(
                    options = BuyInFilter.entries,
                    selectedOption = pending.buyIn,
                    labelFor = { it.label },
                    onOptionSelected = { pending = pending.copy(buyIn = it) }
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            FilterSection(label = "Prize") {
                // This mirrors the buy-in control, but for PrizeFilter entries and the prize
                // field.
                LucraSegmentedControl(
                    options = PrizeFilter.entries,
                    selectedOption = pending.prize,
                    labelFor = { it.label },
                    onOptionSelected = { pending = pending.copy(prize = it) }
                )
            }

            // With no games available, the Game section and its leading spacer are left out
            // entirely.
            if (availableGames.isNotEmpty()) {
                Spacer(modifier = Modifier.height(20.dp))
                FilterSection(label = "Game") {
                    ChipFlowRow {
                        // Each chip shows as selected when its gameId is in selectedGameIds.
                        // Tapping it hands that id to toggleGame, which returns the next pending
                        // selection.
                        availableGames.forEach { option ->
                            SelectableFilterChip(
                                text = option.name,
                                isSelected = option.gameId in pending.selectedGameIds,
                                onClick = { pending = pending.toggleGame(option.gameId) }
                            )
                        }
                    }
                }
            }

            // Fields with an empty options list are dropped, so no empty header appears. The
            // others render in list order, each with its own spacer and uppercased label.
            tenantCustomFields.filter { it.options.isNotEmpty() }.forEach { field ->
                Spacer(modifier = Modifier.height(20.dp))
                FilterSection(label = field.label) {
                    ChipFlowRow {
                        // toggleTag receives the whole field as well as the tag id. Selection
                        // state is read only from selectedTagIds, no matter which field a tag
                        // belongs to.
                        field.options.forEach { tag ->
                            SelectableFilterChip(
                                text = tag.value,
                                isSelected = tag.id in pending.selectedTagIds,
                                onClick = { pending = pending.toggleTag(tag.id, field) }
                            )
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        HorizontalDivider(color = onSurfaceBorderColor())
        Spacer(modifier = Modifier.height(24.dp))
        // The button submits the current pending selection. Inside FilterBottomSheet, that onApply
        // hides the sheet first and only then forwards the selection.
        PrimaryButton(
            text = countState.ctaLabel,
            onClick = { onApply(pending) },
            enabled = countState.isCtaEnabled,
            loading = countState.isCtaLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Lays out an uppercased caption row above the section content. The label's weight(1f) pushes any
 * trailing composable to the row's end.
 */
@Composable
private fun FilterSection(
    label: String,
    trailing: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
        ) {
            Text(
                text = label.uppercase(),
                color = onBackgroundVariantColor(),
                style = CaptionFont(),
                modifier = Modifier.weight(1f)
            )
            trailing?.invoke()
        }
        content()
    }
}

/**
 * FlowRow wraps chips onto new lines, with 8dp between chips and 10dp between rows. The opt-in is
 * required because FlowRow is marked ExperimentalLayoutApi here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChipFlowRow(content: @Composable () -> Unit) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) { content() }
}

/**
 * Previews three games and one single-select "Location" field, with an empty selection and a
 * Loading count state.
 */
@Preview
@Composable
private fun FilterPanelContentPreview() {
    LucraTheme {
        FilterPanelContent(
            availableGames = listOf(
                GameFilterOption(gameId = "game-1", name = "Basketball"),
                GameFilterOption(gameId = "game-2", name = "Golf"),
                GameFilterOption(gameId = "game-3", name = "Bowling"),
            ),
            tenantCustomFields = listOf(
                TenantCustomField(
                    fieldType = TagFieldType.SINGLE_SELECT,
                    label = "Location",
                    options = listOf(
                        TenantTagOption(id = "tag-1", value = "North"),
                        TenantTagOption(id = "tag-2", value = "South"),
                    )
                )
            ),
            appliedSelection = FilterSelection(),
            countState = FilterCountState.Loading,
            onApply = {},
            onPendingSelectionChanged = {}
        )
    }
}

/**
 * With emptyList() for tenantCustomFields, this preview shows only the buy-in, prize and one-game
 * sections above the button.
 */
@Preview
@Composable
private fun FilterPanelContentNoCustomFieldPreview() {
    LucraTheme {
        FilterPanelContent(
            availableGames = listOf(
                GameFilterOption(gameId = "game-1", name = "Basketball"),
            ),
            tenantCustomFields = emptyList(),
            appliedSelection = FilterSelection(),
            countState = FilterCountState.Loading,
            onApply = {},
            onPendingSelectionChanged = {}
        )
    }
}
