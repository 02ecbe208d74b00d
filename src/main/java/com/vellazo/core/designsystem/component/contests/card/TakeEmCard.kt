/*
 * Draws a Compose card for a matchup between two players on a metric and reports taps through one
 * callback. The callback takes the chosen player's id first, the other player's id second, and the
 * owner metric's id third. The whole card and the left footer button choose the owner player. The
 * right footer button swaps the two ids so the opponent comes first. The card keeps no state of
 * its own: each recomposition reads every value from takeEmMatchup and
 * liveContestMaxAcceptMinutes.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.contests.card.sports_matchup.PlayerHeadshotLayout
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.theme.Dark_Blue
import com.vellazo.core.designsystem.theme.h13Font
import com.vellazo.core.designsystem.theme.h15Font
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.TakeEmMatchup
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraContest

/**
 * onPlayerSelected gets (chosen player id, other player id, metric id). Every call site passes
 * takeEmMatchup.ownerMetric.id as the metric, even when the opponent is chosen.
 */
@Composable
fun TakeEmCard(
    takeEmMatchup: TakeEmMatchup,
    liveContestMaxAcceptMinutes: Double,
    onPlayerSelected: (
        firstPlayerId: String,
        secondPlayerId: String?,
        metricTypeId: String?
    ) -> Unit
) {
    // Padding comes before shadow, so the 4dp shadow is drawn inside the 16dp/8dp outer margin.
    // clickable comes after fillMaxWidth, so the full card width responds to taps.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .shadow(4.dp, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .clickable {
                // A tap on the card body, outside the footer buttons, sends the same arguments as
                // the left "TAKE" button: owner first, opponent second.
                onPlayerSelected(
                    takeEmMatchup.ownerPlayer.idString,
                    takeEmMatchup.opponentPlayer.idString,
                    takeEmMatchup.ownerMetric.id
                )
            }
    ) {
        // Everything below is handed to RenderHeaderLayout as its trailing content lambda.
        RenderHeaderLayout {
            ContestPlayerLayout(
                "TBD",
                "TBD",
                Modifier
            )

            // The status flags are fixed here: not completed, remaining time shown, no completion
            // date, not joinable or involved. Only the time description changes, computed from the
            // matchup with liveContestMaxAcceptMinutes.
            PlayerHeadshotLayout(
                takeEmMatchup.ownerPlayer.headshotUrl,
                takeEmMatchup.opponentPlayer.headshotUrl,
                isCompletedContest = false,
                shouldDisplayRemainingTime = true,
                contestCompletionDate = null,
                canJoinOrInvolved = false,
                startsOrExpiresTimeDescription = takeEmMatchup.startsOrExpiresTimeDescription(
                    liveContestMaxAcceptMinutes
                )
            )

            // height(IntrinsicSize.Min) gives the row a bounded height equal to its tallest child.
            // The middle column's fillMaxHeight then matches the player columns instead of being
            // unbounded.
            Column(
                modifier = Modifier
                    .background(surfaceColor(Dark_Blue))
                    .height(IntrinsicSize.Min)
            ) {
                // The 8dp spacers here and at the end of this column add padding above and below
                // the player row inside the dark band.
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Both player columns use weight(1f), so they split the width left after the
                    // metric column takes its natural size. Long names wrap rather than pushing
                    // the metric off-center.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Spacer(modifier = Modifier.height(16.dp))

                        TextAllCaps(
                            text = takeEmMatchup.ownerPlayer.firstInitialPlusLastName,
                            color = onSurfaceColor(),
                            textAlign = TextAlign.Center,
                            style = h7Font()
                        )

                        Spacer(modifier = Modifier.height(12.dp))

                        // The owner player is paired with ownerMetric at SportsInterval.beginning.
                        // The returned text is shown as is.
                        Text(
                            text = LucraContest.projectionOrSeasonAvg(
                                takeEmMatchup.ownerPlayer,
                                takeEmMatchup.ownerMetric,
                                SportsInterval.beginning
                            ),
                            modifier = Modifier,
                            color = onSurfaceColor(),
                            textAlign = TextAlign.Center,
                            style = h15Font()
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // fillMaxHeight together with Arrangement.Center centres the metric's short
                    // name vertically against the taller player columns.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The short name is uppercased before display, so a stored name in mixed
                        // case still renders in capitals.
                        Text(
                            text = takeEmMatchup.ownerMetric.shortName.uppercase(),
                            color = onSurfaceColor(),
                            style = h3Font()
                        )
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Spacer(modifier = Modifier.height(16.dp))

                        TextAllCaps(
                            text = takeEmMatchup.opponentPlayer.firstInitialPlusLastName,
                            color = onSurfaceColor(),
                            textAlign = TextAlign.Center,
                            style = h7Font()
                        )

                        Spacer(modifier = Modifier.height(12.dp))

                        // The opponent's figure uses opponentMetric, but the callbacks below
                        // always send ownerMetric.id.
                        Text(
                            text = LucraContest.projectionOrSeasonAvg(
                                takeEmMatchup.opponentPlayer,
                                takeEmMatchup.opponentMetric,
                                SportsInterval.beginning
                            ),
                            modifier = Modifier,
                            color = onSurfaceColor(),
                            textAlign = TextAlign.Center,
                            style = h15Font()
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // The footer is a fixed 40dp strip. Only its bottom corners are rounded, at 8dp, to
            // match the card shadow's RoundedCornerShape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        primaryColor(),
                        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                    )
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left Take Em! button
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clickable {
                            // This inner clickable takes the press itself, so a tap here does not
                            // also trigger the card-level click above. Both pass the same
                            // owner-first arguments.
                            onPlayerSelected(
                                takeEmMatchup.ownerPlayer.idString,
                                takeEmMatchup.opponentPlayer.idString,
                                takeEmMatchup.ownerMetric.id
                            )
                        }
                ) {
                    // The label is built from the uppercased last name; for example, lastName
                    // "Smith" gives "TAKE SMITH". It is centred inside the weighted Box.
                    Text(
                        text = "TAKE ${takeEmMatchup.ownerPlayer.lastName.uppercase()}",
                        modifier = Modifier.align(Alignment.Center),
                        color = onPrimaryColor(),
                        textAlign = TextAlign.Center,
                        style = h13Font()
                    )
                }

                // A 3dp vertical divider fills the 40dp row height between the two buttons. It
                // uses surfaceColor() with no argument, unlike the Dark_Blue band above.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(3.dp),
                    color = surfaceColor()
                )

                // Right Take Em! button
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clickable {
                            // The argument order is swapped: the opponent's id is first and the
                            // owner's id second, while the metric stays ownerMetric.id.
                            onPlayerSelected(
                                takeEmMatchup.opponentPlayer.idString,
                                takeEmMatchup.ownerPlayer.idString,
                                takeEmMatchup.ownerMetric.id
                            )
                        }
                ) {
                    // This mirrors the left label, using the opponent's uppercased last name.
                    Text(
                        text = "TAKE ${takeEmMatchup.opponentPlayer.lastName.uppercase()}",
                        modifier = Modifier.align(Alignment.Center),
                        color = onPrimaryColor(),
                        textAlign = TextAlign.Center,
                        style = h13Font()
                    )
                }
            }
        }
    }
}
