/*
 * Shows a horizontal, snapping carousel of reward cards and reports which card the user picks.
 * RewardCards sizes every card from the screen's dimensions and centres cards with side padding.
 * It passes selection up through onRewardSelected and gets the highlighted card back as
 * selectedReward. When scrolling stops, it writes the settled card's disclaimer into the
 * caller-owned disclaimerForSelectedCard state. RewardCard lays out one card with
 * ConstraintLayout: a banner image at the top, a title and description below it, and a select
 * button pinned to the bottom.
 */
package com.vellazo.feature.reward_selection_flow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.vellazo.Reward
import com.vellazo.core.designsystem.component.button.OutlinedButtonWithCheck
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.live_Game_Green
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * Upper limit on card width, so cards stop growing on wide screens while narrower screens still
 * get 80% of their width.
 */
val CARD_WIDTH = 300.dp

@Composable
fun RewardCards(
    availableRewards: List<Reward>,
    selectedReward: Reward?,
    onRewardSelected: (Reward) -> Unit,
    disclaimerForSelectedCard: MutableState<String>,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState()
) {
    val cardLayoutReduction = 0.8f
    // For example, a 360dp screen gives 288dp, which is below the cap. A 420dp screen gives 336dp,
    // which the cap cuts to 300dp.
    val cardWidth = (LocalConfiguration.current.screenWidthDp.dp * cardLayoutReduction).coerceAtMost(CARD_WIDTH)
    // Card height follows screen height only: an 800dp-tall screen gives 560dp cards.
    val cardHeight = LocalConfiguration.current.screenHeightDp.dp * 0.7f
    // Half of the width the card leaves free, used as padding on each side so the first and last
    // cards can sit centred. With 360dp and 288dp this is 36dp per side; with 420dp and 300dp it
    // is 60dp.
    val itemSpacingHorizontal = (LocalConfiguration
        .current.screenWidthDp.dp - cardWidth) / 2
    // Ties flinging to the same list state the row uses, so a fling ends with an item snapped in
    // place rather than between two cards.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState)

    Box(modifier, contentAlignment = Alignment.TopStart) {
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = itemSpacingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            flingBehavior = flingBehavior,
        ) {
            // An empty list still renders one placeholder of card size, so the carousel keeps its
            // height and the snap behaviour has an item to land on.
            if (availableRewards.isNotEmpty()) {
                // Each card's click lambda reads the reward at its own index. Tapping a card, or
                // its button, reports exactly that reward.
                items(availableRewards.size) { index ->
                    RewardCard(
                        reward = availableRewards[index],
                        onSelectReward = { onRewardSelected(availableRewards[index]) },
                        selectedReward = selectedReward,
                        width = cardWidth,
                        height = cardHeight,
                    )
                }
            } else {
                item {
                    Box(
                        modifier = Modifier
                            .width(cardWidth)
                            .height(cardHeight)
                            .background(
                                color = surfaceColor(),
                                shape = RoundedCornerShape(16.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = LucraIcons.contestCancelIed),
                                contentDescription = "no available rewards",
                                modifier = Modifier.size(15.dp),
                                tint = onSurfaceColor()
                            )
                            Text(
                                text = "NO PROMO AVAILABLE",
                                color = onSurfaceColor(),
                                style = H5Font(),
                                modifier = Modifier.padding(start = 16.dp)
                            )
                        }
                    }
                }
            }
        }
    }
    // The haptic and scroll-end helpers take the same lazyListState as the row, so they react to
    // this carousel's scrolling.
    CardScrollHaptic(lazyListState)
    // Show the disclaimer of the card the list settled on
    OnScrollEnd(lazyListState) { index ->
        availableRewards.getOrNull(index)?.let { reward ->
            updateDisclaimer(reward, disclaimerForSelectedCard)
        }
    }


}

/**
 * Writes into state the caller owns, so the text can be shown outside the carousel and survives
 * this composable recomposing.
 */
private fun updateDisclaimer(reward: Reward, disclaimerForSelectedCard: MutableState<String>) {
    // A reward without a disclaimer sets an empty string. This clears any text left from the
    // previously settled card instead of keeping it.
    disclaimerForSelectedCard.value = reward.disclaimer ?: ""
}

/**
 * Draws one card at the exact width and height given by RewardCards. Both the whole card and its
 * button call onSelectReward.
 */
@Composable
internal fun RewardCard(
    reward: Reward,
    selectedReward: Reward?,
    onSelectReward: () -> Unit,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier
) {
    // Width breakpoints choose the banner share and the largest title size. 369dp and below counts
    // as small.
    val isSmallScreen = LocalConfiguration.current.screenWidthDp < 370

    // The range is inclusive, so 370 and 450 are medium and 451 falls to the large case.
    val isMediumScreen = LocalConfiguration.current.screenWidthDp in 370..450

    // Cards are matched by rewardId, not by object identity, so a new copy of the selected reward
    // still highlights the right card. With nothing selected, the right side is null.
    val isSelected = reward.rewardId == selectedReward?.rewardId

    // clickable is applied last, after the size and background, so the whole rounded card area
    // responds to taps.
    val modifiers = modifier
        .width(width = width)
        .height(height = height)
        .background(
            color = surfaceColor(),
            shape = RoundedCornerShape(16.dp)
        )
        .clickable { onSelectReward() }

    ConstraintLayout(
        modifier = modifiers,
    ) {
        val (
            bannerRef,
            titleRef,
            descRef,
            selectRef,
            ) = createRefs()

        // On an 800dp-tall screen with 560dp cards, the banner is 224dp on small widths, 280dp on
        // medium and 308dp otherwise. The rest of the card height goes to the text and button.
        val bannerHeight = height * when {
            isSmallScreen -> 0.4f
            isMediumScreen -> 0.5f
            else -> 0.55f
        }

        // The clip keeps the cropped image inside the rounded corners. The primary-colour
        // background shows while the image loads or when no image is drawn.
        val bannerModifier =  Modifier
            .fillMaxWidth()
            .height(height = bannerHeight)
            .clip(RoundedCornerShape(16.dp))
            .background(color = primaryColor(), shape = RoundedCornerShape(16.dp))
        AsyncImage(
            model = reward.bannerIconUrl,
            contentDescription = reward.descriptor,
            modifier = bannerModifier.constrainAs(bannerRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            error = painterResource(id = LucraIcons.publicFeedIconBlue),
            contentScale = ContentScale.Crop,
        )
        AutoResizeText(
            text = reward.title,
            style = H3Font(),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontSizeRange = FontSizeRange(
                min = LucraFont.Caption.textStyle.fontSize,
                max = when {
                    // Small screens cap the title at Body size instead of H3. Both use Caption as
                    // the smallest size the text may shrink to.
                    isSmallScreen -> LucraFont.Body
                    else -> LucraFont.H3
                }.textStyle.fontSize
            ),
            modifier = Modifier
                .padding(top = 18.dp)
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(bannerRef.bottom)
                    // The title is constrained between the banner and the description. A vertical
                    // bias of 0 pins it to the top of that gap instead of centring it.
                    bottom.linkTo(descRef.top)
                    verticalBias = 0f
                }
        )
        AutoResizeText(
            text = reward.descriptor,
            style = BodySmallFont(),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            fontSizeRange = FontSizeRange(
                min = LucraFont.Caption.textStyle.fontSize,
                max = LucraFont.BodySmall.textStyle.fontSize
            ),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .constrainAs(descRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(titleRef.bottom)
                    // The description hangs from the title and is bounded by the button. Like the
                    // title, it sticks to the top of its gap, and it shrinks or ellipsizes to fit
                    // in two lines.
                    bottom.linkTo(selectRef.top)
                    verticalBias = 0f
                }
        )
        // The button calls the same onSelectReward as the card itself, so either tap reports the
        // same reward.
        OutlinedButtonWithCheck(
            unselectedText = "Select Reward",
            selectedText = "Reward Selected!",
            textStyle = CaptionFont().copy(
                color = if (isSelected) {
                    onBackgroundColor()
                } else {
                    onSurfaceColor()
                }
            ),
            unselectedIconColor = onSurfaceColor(),
            selectedIconColor = live_Game_Green,
            borderColor = onSurfaceColor(),
            selectedBackgroundColor = backgroundColor(),
            onClick = onSelectReward,
            isSelected = isSelected,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .constrainAs(selectRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Only the button is anchored to the parent's bottom, so it sits at the card's
                    // base whatever the text above it measures.
                    bottom.linkTo(parent.bottom)
                })
    }
}

@Preview(showBackground = true)
@Composable
fun LoadedCardsPreview() {
    // The preview holds the disclaimer state itself, in the same way a real caller must supply and
    // keep it.
    val disclaimer = remember { mutableStateOf("") }
    val rewards = rewardsPreviewFake
    RewardCards(availableRewards = rewards,
        selectedReward = null,
        onRewardSelected = {},
        disclaimerForSelectedCard = disclaimer
    )
}
