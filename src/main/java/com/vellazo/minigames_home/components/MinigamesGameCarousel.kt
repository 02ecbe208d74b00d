/*
 * Shows a horizontally paged carousel of game cards that imitates endless scrolling. It repeats
 * the game list many times and jumps back to the middle copy when the pager settles near either
 * end. Each page maps to a game by taking its page number modulo the game count. When the pager
 * settles, that index goes to onGameFocused. A separate collector fires a scroll haptic whenever
 * the index changes. The dots below follow the caller's selectedGameIndex rather than the pager,
 * so the caller must pass the focused index back in.
 */
package com.vellazo.minigames_home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.glass.LucraGlassCard
import com.vellazo.core.designsystem.component.video.VideoPlayer
import com.vellazo.core.designsystem.haptic.performScrollHaptic
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.minigames_home.state.HomeGame
import kotlinx.coroutines.flow.drop

/**
 * Opacity of every page that is not the current page, so the centered card stands out.
 */
private const val UNFOCUSED_ALPHA = 0.75f

// How many times the game list is repeated to emulate an endless pager.
private const val REPETITIONS = 67

@Composable
fun MinigamesGameCarousel(
    games: List<HomeGame>,
    selectedGameIndex: Int,
    onGameFocused: (Int) -> Unit,
    onPlay: (gameId: String) -> Unit,
    onPractice: (gameId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every later step divides or takes the remainder by the game count, so an empty list draws
    // nothing instead of dividing by zero.
    if (games.isEmpty()) return

    val n = games.size
    val totalItems = n * REPETITIONS
    // Rounds half of the total down to a multiple of n, so the start page always shows game 0. For
    // example, with n = 4 the total is 268, and 268 / 2 / 4 * 4 gives page 132, where 132 % 4 = 0.
    val middleStart = remember(n) { totalItems / 2 / n * n }

    // The pager only knows the repeated page count. Each page is turned back into a game by the
    // remainder by n, both in the card content and in the effects below.
    val pagerState =
        rememberPagerState(
            initialPage = middleStart,
            initialPageOffsetFraction = 0f,
            pageCount = { totalItems },
        )

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateAsState()
    // Video plays only while the screen is at least RESUMED, so playback pauses when the lifecycle
    // drops below that state.
    val isAtLeastResumed = lifecycleState.isAtLeast(Lifecycle.State.RESUMED)

    val view = LocalView.current
    // snapshotFlow emits only when the game index changes. drop(1) skips the first value, so no
    // haptic fires on first composition. The jump back to the middle keeps the same remainder, so
    // it makes no haptic either. Keying on n restarts the collector when the list size changes.
    LaunchedEffect(pagerState, n) {
        snapshotFlow { pagerState.currentPage % n }
            .drop(1)
            .collect { performScrollHaptic(view) }
    }

    // Runs again each time scrolling starts or stops, and acts only once the pager is idle,
    // including the first composition. With n = 4 and 268 pages, landing on page 261 reports game
    // 1 and jumps at once to 132 + 1 = 133, which shows the same game.
    LaunchedEffect(pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) {
            val currentPage = pagerState.currentPage
            onGameFocused(currentPage % n)
            // Jump back to the middle copy of the list when nearing either end.
            if (currentPage < n * 2 || currentPage >= totalItems - n * 2) {
                pagerState.scrollToPage(middleStart + currentPage % n)
            }
        }
    }

    Column(
        modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .height(380.dp),
        ) {
            val cardFraction = 0.72f
            // Centers a card that is 72% of the width. With a width of 400dp, each side gets (400
            // − 288) / 2 = 56dp of padding, leaving a 288dp card with its neighbors peeking in.
            val sidePadding = (maxWidth - maxWidth * cardFraction) / 2

            HorizontalPager(
                state = pagerState,
                modifier =
                    Modifier
                        .fillMaxHeight(),
                contentPadding = PaddingValues(horizontal = sidePadding),
                pageSpacing = 16.dp,
                beyondViewportPageCount = 1,
            ) { page ->
                val currentPage = pagerState.currentPage
                // currentPage can change during a drag, so dimming and video playback switch
                // mid-swipe rather than only after the pager settles.
                val isActive = page == currentPage
                GameCard(
                    game = games[page % n],
                    isPlaying = isActive && isAtLeastResumed,
                    onPlay = onPlay,
                    onPractice = onPractice,
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .alpha(if (isActive) 1f else UNFOCUSED_ALPHA),
                )
            }
        }

        // Reflects the caller's selection, not pagerState, so the dots lag until onGameFocused has
        // been handled upstream.
        PageDots(count = n, selectedIndex = selectedGameIndex)
    }
}

/**
 * Reserves the same 380dp height as the carousel so the layout does not jump when the real content
 * replaces it.
 */
@Composable
fun MinigamesGameCarouselPlaceholder(modifier: Modifier = Modifier) {
    BoxWithConstraints(
        modifier
            .fillMaxWidth()
            .height(380.dp),
        contentAlignment = Alignment.Center,
    ) {
    }
}

@Composable
private fun GameCard(
    game: HomeGame,
    isPlaying: Boolean,
    onPlay: (String) -> Unit,
    onPractice: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LucraGlassCard(modifier = modifier, shape = RoundedCornerShape(32.dp)) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the media area whatever height the buttons leave free inside the
            // card.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clip(RoundedCornerShape(24.dp))
                        .background(onBackgroundColor().copy(alpha = 0.06f)),
                contentAlignment = Alignment.Center,
            ) {
                // Picks the first available preview: video before image, and image before the game
                // name as plain text.
                when {
                    game.videoUrl != null ->
                        VideoPlayer(
                            game.videoUrl,
                            Modifier.matchParentSize(),
                            isPlaying,
                        )

                    game.imageUrl != null ->
                        AsyncImage(
                            model = game.imageUrl,
                            contentDescription = game.name,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.fillMaxWidth(0.8f),
                        )

                    else ->
                        Text(
                            text = game.name,
                            style = H4Font(),
                            textAlign = TextAlign.Center,
                            color = onSurfaceColor(),
                            modifier = Modifier.padding(16.dp),
                        )
                }
            }

            // PRACTICE appears only for games that offer practice and are not practice-only. PLAY
            // is shown for every game.
            if (game.hasPractice && !game.isPracticeOnly) {
                LucraOutlinedButton(
                    onClick = { onPractice(game.gameId) },
                    modifier = Modifier.fillMaxWidth(),
                    text = "PRACTICE",
                    border = BorderStroke(1.dp, onBackgroundColor()),
                    buttonColors =
                        ButtonDefaults.textButtonColors(
                            containerColor = backgroundDimColor(),
                        ),
                    color = onBackgroundColor(),
                    contentPadding = PaddingValues(16.dp),
                    shape = RoundedCornerShape(24.dp),
                )
            }
            LucraTextButton(
                onClick = { onPlay(game.gameId) },
                modifier = Modifier.fillMaxWidth(),
                text = "PLAY",
                contentPadding = PaddingValues(15.dp),
            )
        }
    }
}

@Composable
private fun PageDots(
    count: Int,
    selectedIndex: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Draws one dot per game and fully lights only the one matching selectedIndex. An index
        // outside 0 until count lights none.
        repeat(count) { i ->
            Box(
                modifier =
                    Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(
                            onBackgroundColor().copy(alpha = if (i == selectedIndex) 1f else 0.4f),
                        ),
            )
        }
        Spacer(Modifier.width(0.dp))
    }
}
