/*
 * Renders a horizontally snapping row of featured game cards with a title, an optional description
 * and dot pagination, plus a simple standalone game card. A snapshotFlow over the list layout
 * picks the card nearest the viewport center and writes it into cardIndex. That index drives the
 * haptic and one-time swipe analytic effect and the selected dot. A second snapshotFlow watches
 * the last visible index and calls onLoadMore near the end of the list while canLoadMore is true
 * and no load is running, and a shimmer card is appended while isLoadingMore. The peek effect
 * nudges the row once when the caller asks and reports completion through onPeekAnimationShown.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.core.designsystem.component.pager.DottedPaginationIndicator
import com.vellazo.core.designsystem.haptic.performScrollHaptic
import com.vellazo.core.designsystem.theme.Dark_Purple
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.presentation.BigFeaturedGameCardShimmer
import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.matchup.FeaturedGameItem
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * onLoadMore fires once the last visible index is within this many positions of the end; with 10
 * items it fires when index 8 or 9 is visible.
 */
private const val LOAD_MORE_PREFETCH_THRESHOLD = 2
/**
 * Caps the dot count, so rows longer than this still show only this many dots.
 */
private const val MAX_PAGINATION_DOTS = 10

@Composable
internal fun FeaturedGamesRowComponent(
    cardWidth: Dp,
    user: UserState,
    featuredGames: FeaturedGameRow,
    onIntent: (Intention) -> Unit,
    modifier: Modifier = Modifier,
    shouldShowPeekAnimation: Boolean = false,
    onPeekAnimationShown: () -> Unit = {},
    reloadingFeaturedGames: Boolean = false,
    canLoadMore: Boolean = false,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
    loadingLeaderboardTournamentIds: Set<String> = emptySet(),
) {
    val hapticView = LocalView.current
    val density = LocalDensity.current
    val listState = rememberLazyListState()
    // Index of the card nearest the viewport center; only the layout collector below writes it,
    // and the analytic effect and the dots read it.
    val cardIndex = remember { mutableIntStateOf(0) }
    // -1 means no index has been seen yet, so the effect's first run on entry records the starting
    // index without counting it as a swipe.
    val previousIndex = remember { mutableIntStateOf(-1) }
    // Remembered for the life of this composition, so the swipe analytic is sent at most once, not
    // on every card change.
    val hasLoggedScroll = remember { mutableStateOf(false) }
    // Recomputed only when the items list changes; a single item of type BIG makes the whole row
    // count as a tournaments row for analytics.
    val isTournamentsRow = remember(featuredGames.items) { featuredGames.items.any { it.type == "BIG" } }
    val itemCount = featuredGames.items.size

    // Scroll haptic + analytics
    LaunchedEffect(cardIndex.intValue) {
        // Single-card rows get no haptic or analytic, and previousIndex stays -1.
        if (itemCount <= 1) return@LaunchedEffect
        performScrollHaptic(hapticView)

        val prev = previousIndex.intValue
        if (prev != -1 && cardIndex.intValue != prev && !hasLoggedScroll.value) {
            val analyticName =
                if (isTournamentsRow) FeaturedGamesAnalytics.TournamentCardSwiped
                else FeaturedGamesAnalytics.GameCardSwiped
            onIntent(Intention.TrackAnalytic(analyticName))
            hasLoggedScroll.value = true
        }
        // Updated on every run that passes the item-count check, so the next change compares
        // against the latest index.
        previousIndex.intValue = cardIndex.intValue
    }

    // Peek animation hinting that the row can be scrolled
    LaunchedEffect(itemCount, shouldShowPeekAnimation) {
        // The row scrolls forward by 40% of cardWidth in pixels and then back by the same amount, so
        // it ends where it started. For example, 300.dp gives 120.dp in pixels. onPeekAnimationShown runs only
        // after both scrolls finish, so if a key change cancels the effect partway, the callback
        // is not called.
        if (itemCount <= 1 || !shouldShowPeekAnimation) return@LaunchedEffect
        val spec = spring<Float>(dampingRatio = 0.5f, stiffness = 400f)
        val peekPx = with(density) { (cardWidth * 0.4f).toPx() }
        delay(500)
        listState.animateScrollBy(value = peekPx, animationSpec = spec)
        delay(300)
        listState.animateScrollBy(value = -peekPx, animationSpec = spec)
        onPeekAnimationShown()
    }

    // Track current card index for pagination dots
    LaunchedEffect(Unit) {
        // The key never changes, so this collector runs for as long as the composable stays on
        // screen, emitting whenever the visible items or their offsets change.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collect { visibleItems ->
                if (visibleItems.isEmpty()) return@collect
                // A card's center is its offset plus half its size, compared with half the
                // viewport width; with a 1000px viewport, a card at offset -200 of size 600 is 400
                // away and one at offset 410 of size 600 is 210 away, so the second becomes
                // cardIndex.
                val closest = visibleItems.minByOrNull { item ->
                    abs((item.offset + item.size / 2f) - listState.layoutInfo.viewportSize.width / 2f)
                }
                cardIndex.intValue = closest?.index ?: 0
            }
    }

    // Load more pagination
    if (canLoadMore) {
        // The surrounding if makes this effect leave composition when canLoadMore turns false,
        // cancelling the collector. A new item count or loading flag restarts it, and
        // snapshotFlow's first emission rechecks the current position, so a finished load that
        // still leaves the user near the end asks for more again.
        LaunchedEffect(listState, featuredGames.items.size, isLoadingMore) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
                .collect { lastVisibleIndex ->
                    if (isLoadingMore) return@collect
                    val count = itemCount
                    // An empty list never triggers loading from here.
                    if (count <= 0) return@collect
                    if (lastVisibleIndex >= count - LOAD_MORE_PREFETCH_THRESHOLD) {
                        onLoadMore()
                    }
                }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = featuredGames.title,
            style = LucraFont.SectionHeader.textStyle,
            color = onBackgroundColor(),
        )

        // A blank description is replaced by a 12.dp spacer, the same gap the description leaves
        // below itself, so the cards start at a similar distance under the title.
        if (featuredGames.description.isNotBlank()) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 12.dp),
                style = BodySmallFont(),
                text = featuredGames.description,
                color = onBackgroundVariantColor(),
            )
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Absolute.spacedBy(10.dp),
            flingBehavior = rememberSnapFlingBehavior(listState),
        ) {
            // Real items come first and the optional shimmer follows them, so the shimmer's index
            // equals itemCount.
            items(featuredGames.items) { item ->
                FeaturedGamesRowItem(
                    item = item,
                    onIntent = onIntent,
                    reloadingFeaturedGames = reloadingFeaturedGames,
                    cardWidth = cardWidth,
                    loadingLeaderboardTournamentIds = loadingLeaderboardTournamentIds,
                    user = user,
                )
            }

            if (isLoadingMore) {
                item {
                    // Placeholder card sized to cardWidth by 414.dp, present only while
                    // isLoadingMore.
                    BigFeaturedGameCardShimmer(
                        modifier = Modifier
                            .width(cardWidth)
                            .height(414.dp),
                    )
                }
            }
        }

        // Dots and their spacer appear only for two or more items.
        if (itemCount > 1) {
            Spacer(modifier = Modifier.height(12.dp))
            // Dot count and selection are both clamped to MAX_PAGINATION_DOTS: with 15 items and
            // cardIndex 12, ten dots show with the last one selected; with 3 items the selection
            // stays within 0..2.
            DottedPaginationIndicator(
                totalPaginatingItem = itemCount.coerceAtMost(MAX_PAGINATION_DOTS),
                selectedIndex = cardIndex.intValue.coerceIn(0, minOf(itemCount, MAX_PAGINATION_DOTS) - 1),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

@Composable
internal fun DefaultFeaturedGameCard(
    gameItem: FeaturedGameItem,
    onClick: (FeaturedGameItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val customColor = surfaceColor(Dark_Purple)
    val customShape = RoundedCornerShape(8.dp)
    // Background comes before width and padding, so it fills the whole 241.dp card, while
    // clickable comes after padding, so the tap area is the region inside the 12.dp inset.
    val customModifier = modifier
        .background(color = customColor, shape = customShape)
        .width(241.dp)
        .padding(12.dp)
        .clickable(
            onClick = {
                onClick(gameItem)
            })

    Column(
        modifier = customModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val context = LocalContext.current
        // Crossfade fades the image in once Coil loads it; if the load fails, the error painter
        // shows the placeholder tile background instead.
        val request = ImageRequest.Builder(context)
            .data(gameItem.cardBackgroundImage)
            .crossfade(true)
            .build()

        // Card background image
        AsyncImage(
            model = request,
            contentDescription = gameItem.displayName + " Background Image",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(RoundedCornerShape(8.dp)),
            error = painterResource(id = LucraBackground.gameTileBackgroundPlaceholder),
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = gameItem.displayName,
            style = BodyFont(),
            color = onSurfaceColor(),
        )

        Spacer(Modifier.height(24.dp))

        // A null description renders as an empty Text after the 24.dp spacer.
        Text(
            text = gameItem.description ?: "",
            style = BodySmallFont(),
            color = onSurfaceVariantColor()
        )
    }
}
