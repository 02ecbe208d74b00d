/*
 * Draws a tournament's payout rewards as a vertical list, each row built by RewardItem, followed
 * by a full-width "Rewards Details" button that calls the supplied callback. RewardsSection places
 * everything inside SectionContainer and handles the spacing between rows. RewardItem reads the
 * optional catalog reward for the image and title. It adds a crown for a single first, second or
 * third place and then the reward's position label.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor
import com.vellazo.matchup.UiTournamentPayoutReward

@Composable
fun RewardsSection(
    rewards: List<UiTournamentPayoutReward>,
    modifier: Modifier = Modifier,
    onRewardsDetailsClick: () -> Unit = {},
) {
    SectionContainer(modifier = modifier) {
        rewards.forEachIndexed { index, reward ->
            RewardItem(reward = reward)
            // The 24 dp gap goes only between rewards, so nothing trails the last row. With one
            // reward there is no gap, and an empty list leaves only the button.
            if (index < rewards.lastIndex) {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The button is drawn whatever the rewards list holds, including when it is empty.
        PrimaryButton(
            text = "Rewards Details",
            onClick = onRewardsDetailsClick,
            modifier = Modifier.fillMaxWidth(),
            buttonColor = surfaceBrightColor(),
            buttonTextColor = onSurfaceColor()
        )
    }
}

@Composable
private fun RewardItem(
    reward: UiTournamentPayoutReward,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        val catalog = reward.catalogReward
        // The image source comes from the optional catalog reward, so the model can be null. The
        // box is always 100 by 77 dp with 8 dp rounded corners, so rows keep the same height.
        SubcomposeAsyncImage(
            model = catalog?.iconUrl,
            contentDescription = "reward image",
            modifier = Modifier
                .size(100.dp, 77.dp)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            SubcomposeAsyncImageContent()
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // The title is skipped when the catalog reward or its title is null, but the 8 dp
            // spacer below is still added.
            catalog?.title?.let { title ->
                Text(
                    text = title,
                    style = BodyFont(),
                    color = onBackgroundColor()
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                val place = reward.place
                // Crowns are shown only for a single place, not for a range of places
                val showCrown = place != null && place == (reward.endPlace ?: place)
                if (showCrown) {
                    // Place 2 with endPlace null or 2 passes showCrown, while place 2 with
                    // endPlace 4 does not. Place 5 passes but maps to null here, so no crown is
                    // drawn.
                    val crownId = when (place) {
                        1 -> LucraIcons.crownGold
                        2 -> LucraIcons.crownSilver
                        3 -> LucraIcons.crownBronze
                        else -> null
                    }
                    if (crownId != null) {
                        Image(
                            painter = painterResource(id = crownId),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        // This spacer is paired with the crown, so the label starts flush left
                        // when there is no crown.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
                // With no position label, the row holds only the crown or nothing.
                reward.positionLabel?.let {
                    Text(
                        text = it,
                        style = BodySmallFont(),
                        color = onBackgroundColor()
                    )
                }
            }
        }
    }
}
