/*
 * Shows a placeholder carousel while rewards load. It draws five shimmering skeleton cards in a
 * LazyRow that snaps to items, with side padding worked out from the screen width and CARD_WIDTH.
 * LoadingRewardCards owns one LazyListState and passes it both to the row's snap fling and to
 * CardScrollHaptic. ShimmerRewardCard builds each card from blocks painted with a single shimmer
 * brush.
 */
package com.vellazo.feature.reward_selection_flow.components

import com.vellazo.core.designsystem.component.LucraScreenPreview
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush

@Composable
internal fun LoadingRewardCards(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState()
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // The width left over beside one card is split evenly between the two sides so the first and
    // last cards can rest centered. For example, a 360dp screen with a 280dp card gives 40dp on
    // each side.
    val horizontalContentPadding = (screenWidth - CARD_WIDTH) / 2

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = horizontalContentPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            flingBehavior = rememberSnapFlingBehavior(
                lazyListState = lazyListState
            ),
        ) {
            // The count is fixed and the items carry no data or keys.
            items(5) { ShimmerRewardCard() }
        }
    }

    // This gets the same state instance as the row, so it sees this row's scroll position.
    CardScrollHaptic(lazyListState = lazyListState)
}

@Composable
private fun ShimmerRewardCard(modifier: Modifier = Modifier) {
    // The screen width, not its height, decides which weight the top block uses.
    val compactHeight = LocalConfiguration.current.screenWidthDp < 400
    // One brush instance paints the card background and every block inside it.
    val brush = shimmerBrush()

    Box(
        modifier = modifier
            .width(CARD_WIDTH)
            .fillMaxHeight()
            .background(brush, RoundedCornerShape(16.dp)),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(brush, RoundedCornerShape(16.dp))
                    .weight(if (compactHeight) 0.4f else 0.55f)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The padding comes before the background, so each gap sits outside the painted
                // bar. The bar widths grow from 50% to 70% to 80% of the padded column.
                Box(
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .height(20.dp)
                        .fillMaxWidth(0.5f)
                        .background(brush, RoundedCornerShape(8.dp))
                )

                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .height(15.dp)
                        .fillMaxWidth(0.7f)
                        .background(brush, RoundedCornerShape(8.dp))
                )

                Box(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .height(40.dp)
                        .fillMaxWidth(0.8f)
                        .background(brush, RoundedCornerShape(16.dp))
                )
            }
        }
    }
}

@LucraScreenPreview
@Composable
private fun LoadingCardPreview() {
    // The preview uses the default list state.
    LoadingRewardCards()
}
