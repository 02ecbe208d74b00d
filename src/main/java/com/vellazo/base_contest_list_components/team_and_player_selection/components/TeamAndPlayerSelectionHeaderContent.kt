/*
 * Supplies the composables of the team and player selection header: two tinted header bar icons
 * and a preview body. The preview hosts TeamAndPlayerSelectionHeader and keeps its own search text
 * state.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import com.vellazo.base_contest_list_components.team_and_player_selection.model.TeamOrPlayerSelectionState
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

/**
 * Fixed content of TeamAndPlayerSelectionHeader: the two header bar icons and the preview body.
 */
internal object TeamAndPlayerSelectionHeaderContent {

    /**
     * Draws the back arrow tinted by onBackgroundColor(white); accessibility services read "back"
     * as its content description.
     */
    @Composable
    fun backButtonIcon() {
        Icon(
            painter = painterResource(LucraIcons.lucraArrowBack),
            contentDescription = "back",
            tint = onBackgroundColor(white),
        )
    }

    /**
     * Same as backButtonIcon, but with the search glyph and the "search" description.
     */
    @Composable
    fun searchButtonIcon() {
        Icon(
            painter = painterResource(LucraIcons.search),
            contentDescription = "search",
            tint = onBackgroundColor(white),
        )
    }

    /**
     * The search text is held here, so typing in the preview updates the field.
     */
    @Composable
    fun HeaderPreviewContent() {
        // remember keeps the text across recompositions, so the preview opens with an empty field.
        // Each onSearchTextChanged call writes here, and the header recomposes with the new value.
        var searchText by remember { mutableStateOf("") }
        // Selection is fixed to Team and back presses do nothing, so in this preview only the
        // search field responds.
        TeamAndPlayerSelectionHeader(
            title = "Create a Matchup",
            searchText = searchText,
            selectedState = TeamOrPlayerSelectionState.Team,
            onBackPressed = {},
            onSearchTextChanged = { searchText = it },
        )
    }
}
