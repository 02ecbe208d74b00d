package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.matchup.FeaturedGameItem

/**
 * One item of a featured games row: a big card (or its shimmer while reloading) or a default card.
 */
@Composable
internal fun LazyItemScope.FeaturedGamesRowItem(
    item: FeaturedGameItem,
    onIntent: (Intention) -> Unit,
    reloadingFeaturedGames: Boolean,
    cardWidth: Dp,
    loadingLeaderboardTournamentIds: Set<String>,
    user: UserState,
) {
    val content = remember(item, reloadingFeaturedGames, cardWidth, loadingLeaderboardTournamentIds, user, onIntent) {
        FeaturedItemContent(listOf(item), reloadingFeaturedGames, cardWidth, loadingLeaderboardTournamentIds, user, onIntent)
    }
    with(content) { invoke(0) }
}
