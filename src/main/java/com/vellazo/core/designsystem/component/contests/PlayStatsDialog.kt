/*
 * Shows one player's stats in a centered overlay. The top band shows the headshot, and below it
 * are the name, a title, the stat rows and a button that calls onDone. With no metric, it shows
 * one row per position metric, with values from projectionOrAvg for the given interval. With a
 * metric, it shows at most two rows, projected and season average, and only for the values that
 * are present. StatRow draws each row as a thin divider followed by a surface-colored line with
 * the label on the left and the value on the right.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.AsyncImage

import com.vellazo.common.roundOneDecimal
import com.vellazo.core.designsystem.component.CenteredOverlay
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.LucraPlaceholder
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer

/**
 * Passing a null metric (the default) selects the all-metrics view and the generic title.
 */
@Composable
fun PlayerStatDialog(
    player: LucraPlayer,
    interval: SportsInterval,
    metric: LucraMetric? = null,
    onDone: () -> Unit
) {
    CenteredOverlay {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(175.dp)
                    .background(secondaryColor())
            ) {
                // Only one constraint reference is needed, for the headshot.
                val (img) = createRefs()

                // The fixed width with FillWidth lets the image height follow its aspect ratio.
                // Linking both start and end to the parent centers it horizontally, and the bottom
                // link rests it on the band's lower edge. The same placeholder painter is shown
                // while loading and on error.
                AsyncImage(
                    model = player.headshotUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(150.dp)
                        .constrainAs(img) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    placeholder = painterResource(LucraPlaceholder.playerImage),
                    error = painterResource(LucraPlaceholder.playerImage),
                    contentScale = ContentScale.FillWidth
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = player.fullName,
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor(white),
                    style = h2Font(),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(16.dp))
                // Without a metric the title falls back to the literal "Projected Stats".
                Text(
                    text = metric?.pluralWithShortName() ?: "Projected Stats",
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor(white),
                    style = h4Font(),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(16.dp))

                if (metric == null) {
                    // A null positionMetrics list yields no rows. A metric without a plural
                    // display name gets an empty label. Only the second element of the
                    // projectionOrAvg pair is shown, as the value text.
                    player.positionMetrics?.forEach {
                        StatRow(it.pluralDisplayName ?: "", player.projectionOrAvg(it, interval).second)
                    }
                } else {
                    // The first element is labeled as the projection and the second as the season
                    // average. Each row is skipped when its value is null, so a metric with
                    // neither produces no rows. Values go through roundOneDecimal before toString.
                    player.projectionAndSznAvg(metric).also {
                        if (it.first != null) {
                            StatRow("PROJECTED", it.first?.roundOneDecimal().toString())
                        }
                        if (it.second != null) {
                            StatRow("SEASON AVG", it.second?.roundOneDecimal().toString())
                        }
                    }
                }

                Spacer(Modifier.height(32.dp))
                // The 42dp horizontal padding insets the button from both edges while it still
                // fills the remaining width.
                LucraTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 42.dp),
                    text = "GOT IT!",
                    onClick = onDone
                )
                Spacer(Modifier.height(32.dp))

            }
        }
    }
}

@Composable
private fun StatRow(metricName: String, stat: String) {
    // The divider uses the background color, so it reads as a gap between surface-colored rows. It
    // is also drawn above the first row.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = backgroundColor()
    )
    // Background is applied before padding, so the surface color also covers the padded area
    // around the text.
    Row(
        modifier = Modifier
            .background(surfaceColor())
            .padding(horizontal = 40.dp, vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = metricName,
            color = onSurfaceColor(),
            style = h7Font()
        )
        // The weighted spacer takes all free width, pushing the value to the right edge of the
        // row.
        Spacer(Modifier.weight(1f))
        Text(
            text = stat,
            color = onSurfaceColor(),
            style = h7Font()
        )
    }
}
