/*
 * Draws one fixed-width card for a horizontal lazy list of LucraMetric choices. Each card shows
 * the metric's name and the value of the previously chosen player for that metric, labelled as a
 * season average or a projection. The class is built once with the whole list, the current
 * selection and a callback. invoke then renders the card at a given index. Clicking a card passes
 * its metric to updateMetric, and the card is highlighted only when its id equals selectedMetric's
 * id.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.StatType

class ChooseOpponentPlayerItem(
    private val items: List<LucraMetric>,
    private val selectedMetric: LucraMetric?,
    private val updateMetric: (LucraMetric) -> Unit,
    private val previouslySelectedPlayer: LucraPlayer,
    private val interval: SportsInterval?
) {
    /**
     * index must lie within items, or the list lookup throws.
     */
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val metric = items[index]

        // A 4dp padding comes before clickable, so that outer margin takes no taps. The inner
        // 4dp/12dp padding comes after it and stays clickable. When unselected, both borders are
        // 0dp and transparent, so only the surface fill shows.
        Column(
            modifier = Modifier
                .padding(4.dp)
                .width(115.dp)
                .background(
                    if (metric.id == selectedMetric?.id) primaryColor() else surfaceColor(),
                    RoundedCornerShape(8.dp)
                )
                .border(
                    width = if (metric.id == selectedMetric?.id) 2.dp else 0.dp,
                    color = if (metric.id == selectedMetric?.id) primaryColor() else Color.Transparent,
                    RoundedCornerShape(8.dp)
                )
                .border(
                    width = if (metric.id == selectedMetric?.id) 4.dp else 0.dp,
                    color = if (metric.id == selectedMetric?.id) backgroundColor() else Color.Transparent,
                    RoundedCornerShape(8.dp)
                )
                .clickable {
                    updateMetric(metric)
                }
                .padding(horizontal = 4.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Falls back to the singular displayName when pluralDisplayName is null, and is cut to
            // one line with an ellipsis.
            val statDisplayName = metric.pluralDisplayName ?: metric.displayName
            Text(
                text = statDisplayName,
                color = if (metric.id == selectedMetric?.id) onPrimaryColor() else onSurfaceColor(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = h7Font()
            )

            val selectedPlayer = previouslySelectedPlayer
            // A null interval is treated as SportsInterval.beginning. The returned pair holds the
            // stat type first and the value second.
            val playerMetricResult = selectedPlayer.projectionOrAvg(
                metric,
                interval ?: SportsInterval.beginning
            )
            // Only StatType.SeasonAverage gets the "Szn Avg" label. Every other type is shown as
            // "Projected".
            val typeLabel = if (playerMetricResult.first == StatType.SeasonAverage) {
                "Szn Avg"
            } else {
                "Projected"
            }
            // For example, a SeasonAverage pair whose value prints as 12.5 gives "Szn Avg 12.5",
            // since the value is interpolated through its toString.
            val typeLabelComplete = "$typeLabel ${playerMetricResult.second}"
            // This line has no maxLines limit, so it may wrap. It is dimmed to 80% alpha in both
            // the selected and unselected colours.
            Text(
                text = typeLabelComplete,
                color = if (metric.id == selectedMetric?.id) onPrimaryColor().copy(
                    alpha = 0.8f
                ) else onSurfaceColor().copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = h8Font()
            )
        }
    }
}
