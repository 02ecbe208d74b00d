/*
 * Draws one row of a lazily built player grid. Each inner list becomes a Row of equally weighted
 * PlayerCards, which all share the selection callback, the metric, a fixed beginning interval and
 * the loading flag. Rows with fewer than three players are padded with weighted spacers, so their
 * cards keep the width of a full three-column row.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.base_contest_list_components.team_and_player_selection.PlayerCard
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer

/**
 * items is indexed first by row and then by position within the row, so invoke needs an index
 * inside the bounds of items.
 */
internal class ChooseOpponentPlayerRowItem(
    private val items: List<List<LucraPlayer>>,
    private val playerSelected: (LucraPlayer?) -> Unit,
    private val selectedMetric: LucraMetric,
    private val isLoadingPlayers: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Every player in the row is drawn, even past three: a row of four splits the width
            // four ways, so its cards come out narrower than in other rows.
            repeat(items[index].size) {
                PlayerCard(
                    Modifier.weight(1f),
                    items[index][it],
                    playerSelected,
                    selectedMetric,
                    SportsInterval.beginning,
                    isLoadingPlayers
                )
            }

            // For example, a two-player row gets one spacer, so three weighted children split the
            // width left after two 12 dp gaps. An empty row gets three spacers and shows no card.
            if (items[index].size < 3) {
               repeat(3 - items[index].size) {
                   Spacer(Modifier.weight(1f))
               }
            }
        }
    }
}
