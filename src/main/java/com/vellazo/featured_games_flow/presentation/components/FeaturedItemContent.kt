/*
 * Renders the lazy-row item at a given index and picks the card from the item's type field. A
 * "BIG" item shows a big card, or a 414 dp shimmer while featured games reload. Any other type
 * shows a default card. Each callback is an action object wrapped in remember, keyed on the intent
 * handler and the item, so a card keeps the same callback instance until either key changes.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.featured_games_flow.presentation.BigFeaturedGameCardShimmer
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.matchup.FeaturedGameItem

// Content of one row item: a big card (or its shimmer while reloading) or a default card.
internal class FeaturedItemContent(
    private val items: List<FeaturedGameItem>,
    private val reloadingFeaturedGames: Boolean,
    private val cardWidth: Dp,
    private val loadingLeaderboardTournamentIds: Set<String>,
    private val user: UserState,
    private val onIntent: (Intention) -> Unit,
) {
    /**
     * As an operator extension on LazyItemScope, this can be called like a function with the row
     * index inside an items block.
     */
    @Composable
    operator fun LazyItemScope.invoke(itemIndex: Int) {
        // itemIndex must lie within items; an out-of-range index throws.
        val item = items.get(itemIndex)
        when {
            item.type == "BIG" -> {
                if (reloadingFeaturedGames) {
                    BigFeaturedGameCardShimmer(
                        modifier = Modifier
                            .width(cardWidth)
                            .height(414.dp),
                    )
                } else {
                    // The leaderboard spinner shows only when the tournament id is in
                    // loadingLeaderboardTournamentIds; a missing tournament gives null, which the
                    // set never contains.
                    BigFeaturedGameCard(
                        item = item,
                        user = user,
                        onCardTapped = remember(onIntent, item) { TournamentCardTapAction(onIntent, item) },
                        onCardCtaTapped = remember(onIntent, item) { CardCtaTapAction(onIntent, item) },
                        modifier = Modifier
                            .width(cardWidth)
                            .height(414.dp),
                        onLoadMyLeaderboardPosition = remember(item, onIntent) { LoadLeaderboardAction(item, onIntent) },
                        isLoadingMyLeaderboardPosition = item.tournament?.id in loadingLeaderboardTournamentIds,
                    )
                }
            }
            else -> {
                DefaultFeaturedGameCard(
                    gameItem = item,
                    onClick =
                        remember(onIntent, item) {
                            GameCardTapAction(onIntent, item)
                        },
                )
            }
        }
    }
}
