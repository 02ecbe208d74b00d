/*
 * Two composable cards show the outcome of a finished recreational game. Each stacks its content
 * centred in a column whose `userOutcomeGradient` background sits between two 24dp paddings, then
 * picks a `WinLossChip` from the stake type. `TeamVTeamResultCard` accepts any `WinState`, shows a
 * drawable image with a banner and subtext, and adds a chip only for a win or a cash loss.
 * `FreeForAllResultCard` accepts only a win and shows the winner's avatar instead of an image.
 * Neither card holds state; redeem clicks go back to the caller through `onRedeemButtonClick` with
 * the reward.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.Reward
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H1Font
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.userOutcomeGradient
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.recreational_game_detail.state.WinState

/**
 * Shows a banner image and the outcome text for any `WinState`; `completedImage` must be a
 * drawable resource id because it is loaded with `painterResource`.
 */
@Composable
fun TeamVTeamResultCard(
    winState: WinState,
    cardBackgroundColor: Color,
    @DrawableRes completedImage: Int,
    onRedeemButtonClick: (Reward) -> Unit,
) {
    // Modifier order matters here: the first padding keeps the gradient 24dp in from the card's
    // edges, and the second keeps the content 24dp in from the gradient. The 450dp minimum height
    // gives `SpaceEvenly` room to spread the children.
    Column(
        modifier = Modifier
            .heightIn(min = 450.dp)
            .fillMaxWidth()
            .padding(24.dp)
            .userOutcomeGradient(
                cardBackgroundColor,
                16.dp
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The banner text doubles as the image's content description, so a screen reader announces
        // the outcome rather than skipping the image.
        val contentDescription = winState.bannerText
        Image(
            painter = painterResource(id = completedImage),
            contentDescription = contentDescription,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .width(175.dp)
        )

        Text(
            text = winState.bannerText,
            modifier = Modifier
                .fillMaxWidth(),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = LucraFont.Headline.textStyle,
        )
        Text(
            text = winState.subText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 18.dp),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = BodyFont(),
        )

        // Only `Win` and `Loss` get a chip; any other state falls to the empty branch and the card
        // ends after the subtext.
        when (winState) {
            is WinState.Loss -> {
                // The amount is formatted with `wholeNumberOrRoundTwoDecimalString` and put after
                // a literal dollar sign.
                when (val stakeForContest = winState.stakeLost) {
                    is RewardAtStake.Cash -> {
                        WinLossChip(
                            text = "You lost $" + stakeForContest.cash.wholeNumberOrRoundTwoDecimalString()
                        )
                    }

                    else -> {
                        // Only a cash loss is shown
                    }
                }
            }

            is WinState.Win -> {
                // A cash win ends with an exclamation mark. A tenant reward always shows its
                // redeem button in this card, while the free-for-all card shows it only when
                // `currentUserWon` is true.
                when (val stakeWon = winState.stakeWon) {
                    is RewardAtStake.Cash -> {
                        WinLossChip(
                            text = "You won $" + stakeWon.cash.wholeNumberOrRoundTwoDecimalString()
                                    + "!"
                        )
                    }

                    is RewardAtStake.TenantReward -> {
                        // The lambda captures `stakeWon.reward`, so the caller's callback gets the
                        // reward whose chip was tapped, not a value looked up later.
                        WinLossChip(
                            text = "Reward: " + stakeWon.reward.title + "!",
                            imageUrl = stakeWon.reward.iconUrl,
                            onRedeemButtonClick = { onRedeemButtonClick(stakeWon.reward) },
                            imageSize = 60.dp,
                            showRedeemButton = true,
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Takes a `WinState.Win` only, so it has no loss branch. The winner's name and avatar are
 * optional, and `currentUserWon` decides whether a reward can be redeemed from this card.
 */
@Composable
fun FreeForAllResultCard(
    winState: WinState.Win,
    cardBackgroundColor: Color,
    winnerAvatarUrl: String?,
    winnerName: String?,
    currentUserWon: Boolean,
    onRedeemButtonClick: (Reward) -> Unit,
) {
    Column(
        modifier = Modifier
            .heightIn(min = 450.dp)
            .fillMaxWidth()
            .padding(24.dp)
            .userOutcomeGradient(
                cardBackgroundColor,
                16.dp
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is drawn if either value is present; with both null the column starts at the
        // banner and `SpaceEvenly` spreads the remaining children.
        if (winnerName != null || winnerAvatarUrl != null) {
            LucraUserAvatar(
                modifier = Modifier.size(175.dp),
                userAvatarUrl = winnerAvatarUrl,
                userName = winnerName,
                userNameTextStyle = H1Font().copy(
                    fontSize = 65.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    lineHeight = 65.sp,
                ),
            )
        }

        // This card uses `onBackgroundColor` for its text, where the team card uses
        // `onSurfaceColor`.
        Text(
            text = winState.bannerText,
            modifier = Modifier
                .fillMaxWidth(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = LucraFont.Headline.textStyle,
        )

        Text(
            text = winState.subText,
            modifier = Modifier
                .fillMaxWidth(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = BodySmallFont(),
        )

        // The subtext here has no bottom padding, so this fixed gap separates it from the chip.
        Spacer(Modifier.height(16.dp))

        when (val stakeWon = winState.stakeWon) {
            is RewardAtStake.Cash -> {
                // In `"$${...}"` the first dollar sign is a literal, because it is not followed by
                // a name or brace, and the second starts the template. With `winnerName` null the
                // chip reads a dollar sign, the amount and "matchup"; otherwise it reads the name,
                // "won" and the dollar amount.
                WinLossChip(
                    text = if (winnerName == null) {
                        "$${stakeWon.cash.wholeNumberOrRoundTwoDecimalString()} matchup"
                    } else {
                        "$winnerName won $${
                            stakeWon.cash.wholeNumberOrRoundTwoDecimalString()
                        }"
                    }
                )
            }

            is RewardAtStake.TenantReward -> {
                // The redeem button is shown only when the viewing user is the winner, so other
                // players see the prize without being able to redeem it.
                WinLossChip(
                    text = "Reward: " + stakeWon.reward.title + "!",
                    imageUrl = stakeWon.reward.iconUrl,
                    onRedeemButtonClick = { onRedeemButtonClick(stakeWon.reward) },
                    imageSize = 60.dp,
                    showRedeemButton = currentUserWon,
                )
            }
        }
    }
}
