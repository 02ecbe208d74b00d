/*
 * Shows a reward picker: a heading, a horizontally snapping carousel of reward cards and a row of
 * dots. The carousel works out which card sits nearest the viewport's center. Each time that card
 * changes, it plays a haptic, updates the highlighted card and the active dot, and passes that
 * reward to the caller. Tapping a card only scrolls it to the center, and the centering then
 * drives the selection. A fixed list of three rewards feeds the preview function at the end.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vellazo.Reward
import com.vellazo.core.designsystem.component.pager.DottedPaginationIndicator
import com.vellazo.core.designsystem.haptic.performScrollHaptic
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H2Font
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Sample rewards used only by the preview below; the constructor arguments are positional, so
 * their order must follow the Reward declaration.
 */
private val previewRewards = listOf(
    Reward(
        "1",
        "Free Appetizer",
        "Select any appetizer from the menu. Redeemable any time after completing a matchup.",
        "https://example.com/appetizer_icon.jpg",
        "https://example.com/appetizer.jpg",
        "One per customer. Cannot be combined with other offers.",
        mapOf(
            "type" to "food",
            "validity" to "2025-06-15"
        )
    ),
    Reward(
        "2",
        "20% Off Meal",
        "Enjoy 20% off your entire meal. Valid for dine-in only at participating locations.",
        "https://example.com/discount_icon.jpg",
        "https://example.com/discount.jpg",
        "Excludes alcohol and taxes. Not valid on holidays.",
        mapOf(
            "type" to "discount",
            "validity" to "2025-06-15"
        )
    ),
    Reward(
        "3",
        "Free Drink",
        "Choose any beverage from our menu. Perfect refreshment after your game!",
        "https://example.com/drink_icon.jpg",
        "https://example.com/drink.jpg",
        "Non-alcoholic beverages only. One per visit.",
        mapOf(
            "type" to "beverage",
            "validity" to "2025-06-15"
        )
    )
)

/**
 * Lays out the static heading and subtitle above the carousel; whatever reward the carousel
 * centers is forwarded unchanged through onRewardSelected.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectRewardScreenContent(
    availableRewards: List<Reward>,
    onRewardSelected: (Reward) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Select a reward",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = onBackgroundColor(),
            style = H2Font().medium(),
            textAlign = TextAlign.Center
        )
        Text(
            text = "Redeem any one reward at the end of the game",
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = onBackgroundVariantColor(),
            style = BodySmallFont().medium(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(40.dp))
        RewardCarousel(
            rewards = availableRewards,
            onRewardSelected = onRewardSelected
        )
        Spacer(modifier = Modifier.height(40.dp))
    }
}

/**
 * Selection is derived from scroll position rather than from taps, so swipes, flings and taps all
 * report through the same path.
 */
@Composable
@ExperimentalFoundationApi
private fun RewardCarousel(
    rewards: List<Reward>,
    onRewardSelected: (Reward) -> Unit
) {
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val state = rememberLazyListState()
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Cards take 75% of the screen width, and the leftover is split as side padding so the first
    // and last cards can reach the center, e.g. a 400dp screen gives 300dp cards and 50dp padding
    // on each side.
    val cardWidth = screenWidth * 0.75f
    val sidePadding = (screenWidth - cardWidth) / 2

    // Mirrors currentItem so that the card borders and the dots recompose from a plain int instead
    // of reading scroll layout state directly.
    var selectedIndex by remember { mutableIntStateOf(0) }

    // Index of the visible item whose center is closest to the viewport center
    val currentItem by remember {
        derivedStateOf {
            val visibleItemsInfo = state.layoutInfo.visibleItemsInfo
            if (visibleItemsInfo.isEmpty()) return@derivedStateOf 0

            // Item offsets are measured from the viewport start, so half of viewportEndOffset is
            // the center, e.g. 1080 gives 540, and an item at offset 200 with size 600 has center
            // 500 (size/2 uses integer division) and distance 40.
            val viewportCenter = state.layoutInfo.viewportEndOffset / 2f
            val centerItem = visibleItemsInfo.minByOrNull { item ->
                val itemCenter = item.offset + (item.size / 2)
                abs(itemCenter - viewportCenter)
            }
            centerItem?.index ?: 0
        }
    }

    // Keyed on the centered index, so this runs once on first composition with index 0 and then
    // only when a different card becomes centered, not on every scroll frame.
    LaunchedEffect(currentItem) {
        performScrollHaptic(view)
        // Runs on first composition as well, so the first reward is reported and a haptic plays
        // before the user touches anything.
        selectedIndex = currentItem
        // With an empty list the derived index falls back to 0, so this check stops the callback
        // from indexing an empty list.
        if (rewards.isNotEmpty() && currentItem < rewards.size) {
            onRewardSelected(rewards[currentItem])
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Snap fling settles each gesture on a single item, so the card that ends nearest the
        // center after the side padding is the one that gets selected.
        LazyRow(
            state = state,
            contentPadding = PaddingValues(horizontal = sidePadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            flingBehavior = rememberSnapFlingBehavior(state)
        ) {
            itemsIndexed(
                items = rewards
            ) { index, reward ->
                RewardCard(
                    reward = reward,
                    isSelected = index == selectedIndex,
                    width = cardWidth,
                    onClicked = {
                        scope.launch {
                            // Scrolls the tapped card's start to the padded content start, which
                            // centers it; the change in currentItem then triggers the selection
                            // effect above.
                            state.animateScrollToItem(index)
                        }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Driven by selectedIndex, so the active dot changes together with the highlighted card
        // border.
        DottedPaginationIndicator(
            totalPaginatingItem = rewards.size,
            selectedIndex = selectedIndex,
            modifier = Modifier.padding(horizontal = 16.dp),
            selectedColor = onBackgroundColor()
        )
    }
}

/**
 * Renders one fixed-height card; isSelected only changes the border color, and onClicked is
 * supplied by the carousel.
 */
@Composable
private fun RewardCard(
    reward: Reward,
    isSelected: Boolean,
    width: Dp,
    onClicked: () -> Unit
) {
    // Fades the border between the primary color and transparent over 300ms, so the border keeps
    // its 1dp width and the layout does not shift as selection moves.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) primaryColor() else Color.Transparent,
        label = "border_color_animation",
        animationSpec = tween(durationMillis = 300)
    )
    // Clipping comes before background and clickable, so both the fill and the click ripple stay
    // inside the rounded corners.
    Box(
        modifier = Modifier
            .width(width)
            .height(324.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(surfaceColor())
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(
                onClick = onClicked
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The weight gives the image whatever height is left in the 324dp card after the text
            // column, so a longer descriptor makes the image shorter.
            AsyncImage(
                model = reward.bannerIconUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title is limited to two lines with an ellipsis; the descriptor below has no
                // line limit.
                Text(
                    text = reward.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = onSurfaceColor(),
                    style = H4Font().medium(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    text = reward.descriptor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = onSurfaceColor(),
                    style = CaptionFont().medium(),
                    textAlign = TextAlign.Center
                )
                // This text is fixed and is not read from the reward.
                Text(
                    text = "Valid through 6/15/25",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    color = onSurfaceVariantColor(),
                    style = CaptionFont().medium(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Renders the screen with the sample rewards and a callback that does nothing.
 */
@Composable
private fun SelectARewardScreenContentPreview() {
    SelectRewardScreenContent(
        availableRewards = previewRewards,
        onRewardSelected = {}
    )
}
