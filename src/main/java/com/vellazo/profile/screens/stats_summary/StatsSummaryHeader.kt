/*
 * Draws the header for the stats summary screen: it maps the selected stat state to a title string
 * and shows a plain top bar with a white back arrow and that title. Tapping the arrow calls the
 * caller's onBackPressed callback, and the header keeps no state of its own. A preview renders the
 * header in the TopGames state.
 */
package com.vellazo.profile.screens.stats_summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.topbar.LucraTopBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.white
import com.vellazo.profile.screens.ui_states.SelectedStatState

/**
 * onBackPressed comes last so callers can pass it as a trailing lambda, as the preview does.
 */
@Composable
fun StatsSummaryHeader(
    selectedStatUiState: SelectedStatState,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    onBackPressed: () -> Unit,
) {

    // The when is used as an expression with no else branch, so a new SelectedStatState case will
    // not compile until it gets a title here.
    val title: String = when (selectedStatUiState) {
        SelectedStatState.TopGames -> "Your Games"
        SelectedStatState.TopOpponents -> "Your Opponents"
        SelectedStatState.TopPlayers -> "Your Players"
        // With no stat selected, the bar still draws the back arrow but shows a blank title.
        SelectedStatState.UnSelected -> ""
    }

    LucraTopBar(
        style = LucraTopBarStyle.Plain,
        contentPadding = PaddingValues(
            top = 46.dp,
            bottom = 20.dp
        ),
        navigationIcon = {
            Icon(
                painter = painterResource(id = LucraIcons.lucraArrowBack),
                contentDescription = "back",
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = { onBackPressed() }),
                tint = onBackgroundColor(white)
            )
        },
        title = {
            LucraTopBarDefaults.Title(
                title,
                color = onBackgroundColor(white),
                style = h3Font()
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun StatsSummaryHeaderPreview(
) {
    val state: SelectedStatState = SelectedStatState.TopGames

    // The empty trailing lambda is onBackPressed, so tapping back in the preview does nothing, and
    // lucraStyleGuide takes its default.
    StatsSummaryHeader(
        selectedStatUiState = state,
    ) { }
}
