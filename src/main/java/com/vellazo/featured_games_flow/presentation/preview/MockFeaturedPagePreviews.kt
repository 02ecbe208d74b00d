/*
 * Renders static Compose previews of the featured-games screen by feeding MockFeaturedPageData
 * into the filter, search, chip, card and row components. Each preview wraps its content in
 * LucraTheme and a Column painted with backgroundColor(), so the components see the same theme and
 * background as the app. Every callback is an empty lambda, so taps and text edits change no
 * state. The three previews show the filter panel alone, a search bar and chips above a list of
 * big cards, and a no-results state above the shelf rows.
 */
package com.vellazo.featured_games_flow.presentation.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.featured_games_flow.data.forge.MockFeaturedPageData
import com.vellazo.featured_games_flow.presentation.components.BigFeaturedGameCard
import com.vellazo.featured_games_flow.presentation.components.FeaturedGamesRowComponent
import com.vellazo.featured_games_flow.presentation.components.filter.ActiveFilterChipsRow
import com.vellazo.featured_games_flow.presentation.components.filter.FilterNoResultsCard
import com.vellazo.featured_games_flow.presentation.components.filter.FilterPanelContent
import com.vellazo.featured_games_flow.presentation.components.filter.TournamentSearchBar
import com.vellazo.featured_games_flow.state.mvi.ActiveFilterChip
import com.vellazo.featured_games_flow.state.mvi.ActiveFilterKey
import com.vellazo.featured_games_flow.state.mvi.FilterCountState
import com.vellazo.featured_games_flow.state.mvi.FilterSelection
import com.vellazo.featured_games_flow.state.mvi.UserState

/**
 * Previews of the featured page components built from [MockFeaturedPageData].
 */
@Preview(name = "Forge — Filter panel content", showBackground = true)
@Composable
private fun MockForgeFilterPanelPreview() {
    // Games and tenant custom fields come from the mock home page, so the panel's options match
    // the other previews.
    val page = MockFeaturedPageData.homePage
    LucraTheme {
        Column(
            modifier = Modifier.background(backgroundColor()),
        ) {
            // An empty FilterSelection shows the panel with nothing applied yet, while the count
            // state is fixed at Available(8) so that state renders without any query.
            FilterPanelContent(
                availableGames = page.availableGames,
                tenantCustomFields = page.tenantCustomFields,
                appliedSelection = FilterSelection(),
                countState = FilterCountState.Available(8),
                onPendingSelectionChanged = {},
                onApply = {},
            )
        }
    }
}

/**
 * heightDp = 1200 gives a taller canvas than the default, so more of the scrolling card list is
 * visible in one frame.
 */
@Preview(name = "Forge — Tournament list five cards", showBackground = true, heightDp = 1200)
@Composable
private fun MockForgeTournamentCardsPreview() {
    // Rail items feed the card list below, one BigFeaturedGameCard per item.
    val tournaments = MockFeaturedPageData.railItems
    LucraTheme {
        Column(
            modifier = Modifier
                .background(backgroundColor())
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            // activeFilterCount = 4 matches the four chips passed to ActiveFilterChipsRow, so the
            // badge and the chips agree.
            TournamentSearchBar(
                initialSearchText = "pro",
                activeFilterCount = 4,
                onSearchTextChange = {},
                onSearchCommitted = {},
                onClearText = {},
                onFilterClick = {},
            )
            Spacer(Modifier.height(12.dp))
            // GAME and CUSTOM_FIELD chips carry a third argument, while BUY_IN and PRIZE chips
            // pass only a label.
            ActiveFilterChipsRow(
                chips = listOf(
                    ActiveFilterChip(ActiveFilterKey.BUY_IN, "Free Buy-in"),
                    ActiveFilterChip(ActiveFilterKey.PRIZE, "Cash Prize"),
                    ActiveFilterChip(ActiveFilterKey.GAME, "Air Hockey", "AIR-HOCKEY"),
                    ActiveFilterChip(ActiveFilterKey.CUSTOM_FIELD, "Junior", "tag-junior"),
                ),
                onChipRemoved = {},
            )
            Spacer(Modifier.height(16.dp))
            // UserState.UnAuthed renders every card in its signed-out form.
            tournaments.forEach { item ->
                BigFeaturedGameCard(
                    item = item,
                    user = UserState.UnAuthed,
                    onCardTapped = {},
                    onCardCtaTapped = {},
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Shows the empty-result layout: the no-results card sits between the filter controls and the
 * shelf rows.
 */
@Preview(name = "Forge — No-results card", showBackground = true)
@Composable
private fun MockForgeNoResultsPreview() {
    // Shelf rows come from the mock home page and are drawn after the no-results card.
    val rows = MockFeaturedPageData.homePage.shelfRows
    LucraTheme {
        Column(
            modifier = Modifier
                .background(backgroundColor())
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
        ) {
            // The Column has only vertical padding, so the search bar, the no-results card and the
            // rows each set their own horizontal spacing.
            TournamentSearchBar(
                initialSearchText = "Prop",
                activeFilterCount = 3,
                onSearchTextChange = {},
                onSearchCommitted = {},
                onClearText = {},
                onFilterClick = {},
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Spacer(Modifier.height(12.dp))
            ActiveFilterChipsRow(
                chips = listOf(
                    ActiveFilterChip(ActiveFilterKey.BUY_IN, "Free Buy-in"),
                    ActiveFilterChip(ActiveFilterKey.PRIZE, "Cash Prize"),
                    ActiveFilterChip(ActiveFilterKey.GAME, "Track 1", "T1"),
                ),
                onChipRemoved = {},
            )
            Spacer(Modifier.height(16.dp))
            // The start, end and bottom padding keep the card off the edges and leave 30.dp before
            // the first row.
            FilterNoResultsCard(
                onResetFilters = {},
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 30.dp),
            )
            // Each row gets a fixed 300.dp card width and only bottom padding, so rows span the
            // full width of the column.
            rows.forEach { row ->
                FeaturedGamesRowComponent(
                    cardWidth = 300.dp,
                    user = UserState.UnAuthed,
                    featuredGames = row,
                    onIntent = {},
                    modifier = Modifier.padding(bottom = 16.dp),
                )
            }
        }
    }
}
