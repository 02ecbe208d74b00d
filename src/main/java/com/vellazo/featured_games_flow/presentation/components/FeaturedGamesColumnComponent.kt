/*
 * Renders one featured-games row as a vertical list: a title, an optional description, then one
 * large card per game, or a shimmer placeholder per game while games reload. Card taps, CTA taps
 * and leaderboard-position requests become Intention values passed to onIntent, so the caller owns
 * every state change. The caller's set of tournament ids being loaded decides, card by card,
 * whether a leaderboard position shows as loading.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.presentation.BigFeaturedGameCardShimmer
import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.UserState

/**
 * When reloadingFeaturedGames is true, each card is replaced by a shimmer, but the item count
 * stays the same.
 */
@Composable
internal fun FeaturedGamesColumnComponent(
    user: UserState,
    row: FeaturedGameRow,
    onIntent: (Intention) -> Unit,
    modifier: Modifier = Modifier,
    reloadingFeaturedGames: Boolean = false,
    loadingLeaderboardTournamentIds: Set<String> = emptySet(),
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = row.title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = onBackgroundColor(),
            style = LucraFont.SectionHeader.textStyle
        )
        // A description that is empty or only whitespace is left out.
        if (row.description.isNotBlank()) {
            Text(
                text = row.description,
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 12.dp),
                color = onBackgroundVariantColor(),
                style = BodySmallFont()
            )
        } else {
            // This 12.dp spacer matches the description's bottom padding, so the first card sits
            // the same distance below whatever text comes before it.
            Spacer(modifier = Modifier.height(12.dp))
        }

        row.items.forEachIndexed { index, game ->
            if (reloadingFeaturedGames) {
                // The placeholder has a fixed height of 456.dp and the same horizontal padding as
                // a real card.
                BigFeaturedGameCardShimmer(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(456.dp),
                )
            } else {
                // Each lambda captures this iteration's game, so a tap reports its own item. A
                // game with no tournament id sends no leaderboard intent and never shows as
                // loading.
                BigFeaturedGameCard(
                    item = game,
                    user = user,
                    onCardTapped = {
                        onIntent(
                            Intention.CardTapped(
                                featuredGameItem = game,
                                tappedCardType = FeaturedGamesAnalytics.TournamentCardPressed
                            )
                        )
                    },
                    onCardCtaTapped = {
                        onIntent(
                            Intention.CardCtaTapped(featuredGameItem = game)
                        )
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    onLoadMyLeaderboardPosition = {
                        game.tournament?.id?.let { tournamentId ->
                            onIntent(Intention.LoadMyLeaderboardPosition(tournamentId))
                        }
                    },
                    isLoadingMyLeaderboardPosition = game.tournament?.id?.let { tournamentId ->
                        loadingLeaderboardTournamentIds.contains(tournamentId)
                    } ?: false
                )
            }
            // Spacers go only between cards. With 3 items, indices 0 and 1 get a 24.dp gap and the
            // last card gets none. An empty row draws no cards and no gaps.
            if (index < row.items.size - 1) {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
