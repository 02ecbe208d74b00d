/*
 * Draws a header bar with a back button, an uppercase title and a search toggle, and below it a
 * search field that slides open and closed. The only local state is whether search is shown. The
 * search text belongs to the caller: it comes in as searchText and goes out through
 * onSearchTextChanged. Opening search asks for focus on the field. Each way of closing search
 * (back, toggle or clear) reports an empty string so the caller's filter resets. While search is
 * open, the column gets a shadow with rounded bottom corners.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.base_contest_list_components.team_and_player_selection.model.TeamOrPlayerSelectionState
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

@Composable
fun TeamAndPlayerSelectionHeader(
    title: String,
    searchText: String,
    selectedState: TeamOrPlayerSelectionState,
    onBackPressed: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
) {
    // Uses remember, not rememberSaveable, so the open or closed state lasts across recompositions
    // but starts closed again when the composition is recreated.
    var showSearch by remember { mutableStateOf(false) }
    // One FocusRequester instance is kept across recompositions, so the one attached to the text
    // field is the same one the effect below calls.
    val searchFocusRequester = remember { FocusRequester() }
    // This can be null when no software keyboard controller is provided, which is why the Done
    // action uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardActions =
        KeyboardActions(onDone = {
            keyboardController?.hide()
        })

    // Keyed on showSearch, so it reruns each time the flag flips, but only the change to true
    // requests focus. Closing does nothing here.
    LaunchedEffect(showSearch) {
        if (showSearch) {
            searchFocusRequester.requestFocus()
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(
                    if (showSearch) {
                        // The shadow is applied only while search is expanded. Top corners are
                        // square and bottom corners are 20.dp, so the open panel reads as hanging
                        // from the top edge.
                        Modifier.shadow(
                            elevation = 20.dp,
                            shape =
                                RoundedCornerShape(
                                    bottomStart = 20.dp,
                                    bottomEnd = 20.dp,
                                    topStart = 0.dp,
                                    topEnd = 0.dp,
                                ),
                        )
                    } else {
                        Modifier
                    },
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While search is open, back closes the search and clears the text instead of navigating.
        // The caller's onBackPressed runs only when search is already hidden.
        HeaderBar(
            title = title,
            onBackPressed = {
                if (showSearch) {
                    onSearchTextChanged("")
                    showSearch = false
                } else {
                    onBackPressed()
                }
            },
            onSearchToggled = {
                if (showSearch) {
                    // The text is cleared only when the toggle closes search. Opening search
                    // leaves whatever text the caller holds.
                    onSearchTextChanged("")
                }
                showSearch = !showSearch
            },
        )

        // The hint comes from selectedState, so it changes with the current selection state.
        SearchField(
            showSearch = showSearch,
            searchText = searchText,
            searchHint = selectedState.searchHint,
            searchFocusRequester = searchFocusRequester,
            keyboardActions = keyboardActions,
            onClear = {
                showSearch = false
                onSearchTextChanged("")
            },
            onSearchTextChanged = onSearchTextChanged,
        )
    }
}

@Composable
private fun HeaderBar(
    title: String,
    onBackPressed: () -> Unit,
    onSearchToggled: () -> Unit,
) {
    // The children place themselves with BoxScope.align: back at CenterStart, title at Center,
    // search at CenterEnd. This keeps the title centred on the full width whatever the button
    // sizes.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(backgroundColor())
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        BackButton(onBackPressed)
        HeaderTitle(title)
        SearchButton(onSearchToggled)
    }
}

@Composable
private fun BoxScope.BackButton(onBackPressed: () -> Unit) {
    IconButton(
        onClick = onBackPressed,
        modifier = Modifier.align(Alignment.CenterStart),
    ) {
        // The icon composable comes from TeamAndPlayerSelectionHeaderContent.
        TeamAndPlayerSelectionHeaderContent.backButtonIcon()
    }
}

@Composable
private fun BoxScope.HeaderTitle(title: String) {
    // The title is uppercased here, so callers pass it in normal case.
    Text(
        text = title.uppercase(),
        modifier = Modifier.align(Alignment.Center),
        color = onBackgroundColor(white),
        style = h2Font(),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun BoxScope.SearchButton(onSearchToggled: () -> Unit) {
    IconButton(
        onClick = onSearchToggled,
        modifier = Modifier.align(Alignment.CenterEnd),
    ) {
        TeamAndPlayerSelectionHeaderContent.searchButtonIcon()
    }
}

@Composable
private fun SearchField(
    showSearch: Boolean,
    searchText: String,
    searchHint: String,
    searchFocusRequester: FocusRequester,
    keyboardActions: KeyboardActions,
    onClear: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
) {
    // Expanding from Top and shrinking toward Top makes the field appear to slide down from under
    // the header bar and retract back into it.
    AnimatedVisibility(
        visible = showSearch,
        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(backgroundColor()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The Done IME action only hides the keyboard through keyboardActions. Search stays
            // open and the text is kept. onClear closes search and empties the text.
            LucraTextField(
                value = searchText,
                hint = searchHint,
                enabled = true,
                singleLine = true,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .focusRequester(searchFocusRequester)
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                keyboardOptions =
                    KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Done,
                    ),
                keyboardActions = keyboardActions,
                onValueChange = onSearchTextChanged,
                onClear = onClear,
            )
        }
    }
}

@Preview
@Composable
private fun TeamAndPlayerSelectionHeaderPreview() {
    LucraTheme {
        // The preview renders TeamAndPlayerSelectionHeaderContent.HeaderPreviewContent inside
        // LucraTheme.
        TeamAndPlayerSelectionHeaderContent.HeaderPreviewContent()
    }
}
