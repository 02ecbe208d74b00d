/*
 * Holds sample rewards for previews and two composable helpers for a scrolled card list. Both
 * helpers share a private measure that picks the visible item whose center lies closest to half
 * the viewport's end offset. CardScrollHaptic plays a selection haptic whenever that centered
 * index changes, and OnScrollEnd reports the centered index once no scroll is in progress.
 */
package com.vellazo.feature.reward_selection_flow.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.vellazo.Reward
import com.vellazo.core.designsystem.haptic.SelectionHaptic

/**
 * Four fixed rewards with distinct ids, used as sample data.
 */
val rewardsPreviewFake = listOf(
    Reward(
        rewardId = "1",
        title = "Free Coffee",
        descriptor = "Get a free coffee at any participating location.",
        iconUrl = "https://example.com/icons/coffee.png",
        bannerIconUrl = "https://example.com/banners/coffee.png",
        disclaimer = "Valid for one use only.",
        metadata = mapOf("expiry" to "2024-12-31", "terms" to "One per customer")
    ),
    Reward(
        rewardId = "2",
        title = "Discount Voucher",
        descriptor = "10% off on your next purchase.",
        iconUrl = "https://example.com/icons/discount.png",
        bannerIconUrl = "https://example.com/banners/discount.png",
        disclaimer = "Cannot be combined with other offers.",
        metadata = mapOf("expiry" to "2024-06-30", "terms" to "Minimum purchase required")
    ),
    Reward(
        rewardId = "3",
        title = "Free Movie Ticket",
        descriptor = "Enjoy a free movie ticket at select theaters.",
        iconUrl = "https://example.com/icons/movie.png",
        bannerIconUrl = "https://example.com/banners/movie.png",
        disclaimer = "Valid for standard screenings only.",
        metadata = mapOf("expiry" to "2024-09-30", "terms" to "Subject to availability")
    ),
    Reward(
        rewardId = "4",
        title = "Gym Membership",
        descriptor = "One month free gym membership.",
        iconUrl = "https://example.com/icons/gym.png",
        bannerIconUrl = "https://example.com/banners/gym.png",
        disclaimer = "New members only.",
        metadata = mapOf("expiry" to "2024-03-31", "terms" to "Must sign up for a year")
    )
)

private fun LazyListState.calculateCenteredItemIndex(): Int? {
    val layoutInfo = layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    // For a viewport ending at 1000 px the target is 500; an item at offset 300 with size 300 has
    // its center at 450, a distance of 50.
    val viewportCenter = layoutInfo.viewportEndOffset / 2

    // Returns null when nothing is visible; on a tie minByOrNull keeps the first visible item.
    return visibleItems.minByOrNull { item ->
        val itemCenter = item.offset + item.size / 2
        kotlin.math.abs(itemCenter - viewportCenter)
    }?.index
}

@Composable
fun CardScrollHaptic(lazyListState: LazyListState) {
    // Starts at 0, so landing on item 0 first plays no haptic; the value survives recomposition.
    val previousIndex = remember { mutableIntStateOf(0) }

    lazyListState.calculateCenteredItemIndex()?.let { currentIndex ->
        if (currentIndex != previousIndex.intValue) {
            previousIndex.intValue = currentIndex
            SelectionHaptic.performSelectionHaptic(LocalView.current)
        }
    }
}

@Composable
fun OnScrollEnd(lazyListState: LazyListState, block: (Int) -> Unit) {
    // The block runs in each composition where no scroll is in progress, so it can receive the
    // same index more than once.
    if (!lazyListState.isScrollInProgress) {
        lazyListState.calculateCenteredItemIndex()?.let { index ->
            block(index)
        }
    }
}
