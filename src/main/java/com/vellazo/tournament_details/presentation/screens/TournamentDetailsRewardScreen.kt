/*
 * Renders a tournament's payout rewards as groups keyed by position label, each with a header row
 * and one card per reward. Rewards are grouped in first-seen order, and the header takes its
 * optional crown icon from the first reward in its group. Each card shows a remote image or a grey
 * placeholder, then the title and disclaimer when they exist. The screen emits an analytics
 * intention through onIntent, wrapped in a block handed to OnComposableAppear.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.matchup.UiTournamentPayoutReward
import com.vellazo.tournament_details.analytic.TournamentDetailsAnalytic
import com.vellazo.tournament_details.presentation.components.SectionContainer
import com.vellazo.tournament_details.state.mvi.Intention

@Composable
internal fun TournamentDetailsRewardScreen(
    rewards: List<UiTournamentPayoutReward>,
    onIntent: (Intention) -> Unit
) {
    // remember keyed on onIntent keeps the same block instance across recompositions and builds a
    // new one only when the callback changes.
    OnComposableAppear(
        block = remember(onIntent) {
            {
                onIntent(
                    Intention.TrackAnalytic(
                        fromParts = TournamentDetailsAnalytic.loadRewardsDetails
                    )
                )
            }
        }
    )
    // groupBy keeps keys in first-occurrence order, and null labels fall into the "" group. For
    // example, labels ["1st", null, "1st"] give {"1st": [a, c], "": [b]}, so b gets a header with
    // empty text.
    val rewardsGrouped = rewards.groupBy { it.positionLabel.orEmpty() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The lambda's rewards shadows the function parameter and holds only this group's items.
        rewardsGrouped.forEach { (positionLabel, rewards) ->
            val reward = rewards.first()
            val crownIcon = buildCrownIcon(
                place = reward.place,
                endPlace = reward.endPlace
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spacer sits inside the let, so the label starts flush left when no crown
                // applies.
                crownIcon?.let { drawableRes ->
                    Image(
                        modifier = Modifier
                            .size(35.dp),
                        painter = painterResource(drawableRes),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(
                    text = positionLabel.uppercase(),
                    color = onBackgroundColor(),
                    style = LucraFont.SectionHeader.textStyle
                )

            }
            // Each reward in the group becomes its own SectionContainer card beneath the shared
            // header.
            rewards.forEach { reward ->
                SectionContainer {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The banner URL wins over the plain icon URL. The value is null when
                        // catalogReward is null or both URLs are null.
                        val iconUrl =
                            reward.catalogReward?.bannerIconUrl ?: reward.catalogReward?.iconUrl
                        if (iconUrl == null) {
                            // The placeholder matches the image's 150dp size and 8dp corners, so
                            // cards line up whether or not an image exists.
                            Box(
                                modifier = Modifier
                                    .size(150.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(
                                        color = onSurfaceColor().copy(alpha = 0.2f)
                                    )
                            )
                        } else {
                            // Crop fills the square and clip rounds it. The 300 ms crossfade
                            // blends the image in once it loads.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(iconUrl)
                                    .crossfade(300)
                                    .build(),
                                contentDescription = reward.catalogReward?.title,
                                modifier = Modifier
                                    .size(150.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // weight(1f) gives the text column the width left after the 150dp image
                        // and 16dp gap.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            reward.catalogReward?.title?.let { title ->
                                Text(
                                    text = title,
                                    color = onSurfaceColor(),
                                    style = H5Font()
                                )
                            }
                            // The 16dp gap sits inside the let, so it appears only when a
                            // disclaimer is drawn.
                            reward.catalogReward?.disclaimer?.let { disclaimer ->
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    text = disclaimer,
                                    color = onSurfaceColor(),
                                    style = BodySmallFont()
                                )
                            }
                        }
                    }
                }
            }
        }
        // Extra bottom space follows the last group. With an empty list it is the only child
        // drawn.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

// Crown icon only for a single (non-range) place among the top three.
private fun buildCrownIcon(place: Int?, endPlace: Int?): Int? {
    if (place == null) return null
    // A missing endPlace counts as a single place. For example, place=2 with endPlace=null
    // resolves to 2 and gives the silver crown.
    val resolvedEndPlace = endPlace ?: place
    // A range such as place=1 with endPlace=3 gets no crown, even though it starts at first place.
    if (place != resolvedEndPlace) return null
    return when (place) {
        1 -> LucraIcons.crownGold
        2 -> LucraIcons.crownSilver
        3 -> LucraIcons.crownBronze
        else -> null
    }
}

@Composable
@Preview(device = "id:galaxy_s22")
private fun TournamentDetailsRewardScreenPreview() {
    LucraTheme {
        // The preview passes an empty list and a no-op callback, so it shows an empty column, and
        // the analytics intention goes nowhere.
        TournamentDetailsRewardScreen(
            rewards = listOf(),
            onIntent = {}
        )
    }
}
