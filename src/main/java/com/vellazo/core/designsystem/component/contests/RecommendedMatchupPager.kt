/*
 * Shows a 250dp-high swipeable carousel of banner items, each page either a recommended
 * player-versus-player matchup or a tappable referral image, with page dots overlaid near the
 * bottom. RecommendedMatchupPager holds the pager state, picks what to draw for each page from the
 * item's kind, and hands matchups to RecommendedMatchupHero. The hero stacks a decorative matchup
 * image under a three-column row: owner player, a central VS label with a create button, and
 * opponent player. Taps leave through callbacks: the create button passes its matchup to
 * onCreateRecommended, and the referral image calls referralClicked.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.vellazo.BannerItem
import com.vellazo.RecommendedMatchup
import com.vellazo.ReferralBanner
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.pager.DottedPaginationIndicator
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.LucraPlaceholder
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.white

@Composable
fun RecommendedMatchupPager(
    bannerItems: List<BannerItem>,
    onCreateRecommended: (RecommendedMatchup) -> Unit = {},
    referralClicked: () -> Unit = {},
) {
    // The state is remembered before the emptiness check, so it stays at the same call site
    // whether or not any pages are shown; its page count comes from the current list size.
    val pagerState = rememberPagerState {
        bannerItems.size
    }
    // An empty list draws nothing at all, not even the fixed-height box.
    if (bannerItems.isNotEmpty()) {
        // The Box layers the indicator row on top of the pager, so the dots sit over the page
        // content and do not take space below it.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(250.dp),
        ) {
            HorizontalPager(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .background(secondaryColor()),
                state = pagerState,
            ) { page ->
                if (page >= bannerItems.size) return@HorizontalPager

                // The guard above leaves a page blank instead of indexing past the list whenever
                // the page index is not below the list's current size.
                val item = bannerItems[page]
                // A matchup is matched by type check, while ReferralBanner is compared by equality
                // as a single value.
                when (item) {
                    is RecommendedMatchup -> {
                        RecommendedMatchupHero(
                            recommendedMatchup = item,
                            onCreateRecommended = onCreateRecommended,
                        )
                    }

                    ReferralBanner -> {
                        // The whole page area is the tap target, and the image has no content
                        // description.
                        Image(
                            modifier =
                                Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth()
                                    .clickable {
                                        referralClicked()
                                    },
                            painter = painterResource(R.drawable.google_friendly_hero_banner),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
            }
            // Indicators
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The dot count equals the list size, and the selected dot follows the pager's
                // current page, so it moves as a swipe settles on a new page.
                DottedPaginationIndicator(
                    totalPaginatingItem = bannerItems.size,
                    selectedIndex = pagerState.currentPage,
                    selectedColor = onSecondaryColor(),
                )
            }
        }
    }
}

/**
 * Lays out one matchup page in the parent's full size; the background and decorative image are
 * drawn first, and the player row is drawn over them.
 */
@Composable
fun RecommendedMatchupHero(
    recommendedMatchup: RecommendedMatchup,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    onCreateRecommended: (RecommendedMatchup) -> Unit = {},
) {
    // With a style guide, the page gets its solid secondary color; when the style guide is null, a
    // drawable is painted stretched to fill the bounds instead.
    Box(
        lucraStyleGuide?.let {
            Modifier
                .fillMaxSize()
                .background(
                    it.getColor(
                        ColorType.SECONDARY,
                    ),
                )
        } ?: Modifier
            .fillMaxSize()
            .paint(
                painter =
                    painterResource(
                        LucraBackground.createContestPlayerBackground,
                    ),
                contentScale = ContentScale.FillBounds,
            ),
    ) {
        // The decorative image is pushed 40dp down from the top and scaled to the full width
        // behind the player row.
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(
                Modifier.height(40.dp),
            )
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(LucraBackground.matchupBackground),
                contentDescription = "matchup_background",
                contentScale = ContentScale.FillWidth,
            )
        }
        // Declared after the Column inside the Box, so this row is drawn over the decorative
        // image.
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both player columns have weight 1, so they split evenly the width left after the
            // fixed center column. The center takes 100dp plus 8dp padding on each side, 116dp in
            // all, so on a 360dp-wide page each side gets (360 - 116) / 2 = 122dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                // The name sits 4dp below the top of the column.
                Spacer(Modifier.height(4.dp))
                // The owner's name overrides the h4 size with 15sp and is cut to a single line.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = recommendedMatchup.ownerPlayer.lastName,
                    textAlign = TextAlign.Center,
                    color = onSecondaryColor(),
                    maxLines = 1,
                    style = h4Font().copy(fontSize = 15.sp),
                )
                // This spacer takes all remaining height, pushing the headshot to the column's
                // bottom edge.
                Spacer(Modifier.weight(1f))
                // The same placeholder image shows while the headshot loads and also when loading
                // fails.
                AsyncImage(
                    model = recommendedMatchup.ownerPlayer.headshotUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    placeholder = painterResource(LucraPlaceholder.playerImage),
                    error = painterResource(LucraPlaceholder.playerImage),
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Padding is applied before the width, so the 100dp is the content width inside the
            // 8dp side padding.
            Column(
                Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 8.dp)
                    .width(100.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier =
                        Modifier.padding(8.dp),
                    text = "VS",
                    textAlign = TextAlign.Center,
                    color = onSecondaryColor(),
                    style = h1Font(),
                )
                // The button passes the whole matchup shown on this page to the callback.
                LucraTextButton(
                    modifier = Modifier.width(80.dp),
                    border = BorderStroke(1.dp, white),
                    contentPadding = PaddingValues(horizontal = 4.dp),
                    text = "CREATE",
                    onClick = {
                        onCreateRecommended(recommendedMatchup)
                    },
                )
                // Keeps the VS label and button 40dp above the bottom edge of the page.
                Spacer(Modifier.height(40.dp))
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(4.dp))
                // Unlike the owner's name, the opponent's name keeps h4Font's own size.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = recommendedMatchup.opponentPlayer.lastName,
                    textAlign = TextAlign.Center,
                    color = onSecondaryColor(),
                    maxLines = 1,
                    style = h4Font(),
                )
                // As on the owner side, this spacer pushes the opponent headshot to the bottom.
                Spacer(Modifier.weight(1f))
                // Falls back to the player placeholder both while loading and on error.
                AsyncImage(
                    model = recommendedMatchup.opponentPlayer.headshotUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    placeholder = painterResource(LucraPlaceholder.playerImage),
                    error = painterResource(LucraPlaceholder.playerImage),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
