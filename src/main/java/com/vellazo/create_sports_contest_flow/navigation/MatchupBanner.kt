/*
 * Composables for the top banner of a matchup screen. The team and player versions of
 * MatchupBanner each pass their own participant row into the private TopBannerScaffold. That
 * scaffold draws a fixed-height column in the primary colour, holding a back-enabled app bar and
 * then the content slot. LoadingBanner fills the same scaffold with shimmering placeholder boxes.
 * Back and swap clicks are only forwarded to the caller, and no state is held here.
 */
package com.vellazo.create_sports_contest_flow.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.contests.matchuptype.MatchupBannerPlayerParticipants
import com.vellazo.core.designsystem.component.contests.matchuptype.MatchupBannerTeamParticipants
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.component.fakes.fakePlayer
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraTeam

/**
 * Team overload: the swap callback goes to the participant row, and both callbacks default to
 * doing nothing.
 */
@Composable
fun MatchupBanner(
    pickedTeam: LucraTeam,
    opponentTeam: LucraTeam,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onSwapClicked: () -> Unit = {},
) {
    TopBannerScaffold(
        onBackClick = onBackClick,
        modifier = modifier,
        bannerContentSlot = {
            MatchupBannerTeamParticipants(
                pickedTeam = pickedTeam,
                opponentTeam = opponentTeam,
                onSwapClicked = onSwapClicked,
            )
        }
    )
}

/**
 * Player overload with the same layout; Kotlin picks between the two overloads from the argument
 * types, LucraPlayer versus LucraTeam.
 */
@Composable
fun MatchupBanner(
    pickedPlayer: LucraPlayer,
    opponentPlayer: LucraPlayer,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onSwapClicked: () -> Unit = {},
) {
    TopBannerScaffold(
        onBackClick = onBackClick,
        modifier = modifier,
        bannerContentSlot = {
            MatchupBannerPlayerParticipants(
                pickedPlayer = pickedPlayer,
                opponentPlayer = opponentPlayer,
                onSwapClicked = onSwapClicked,
            )
        }
    )
}


@Composable
fun LoadingBanner(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    // One brush is built once and used by all three boxes, so they all draw with the same shimmer.
    val brush = shimmerBrush(true, 250f)
    // This 120dp square modifier is reused for the first and third boxes, which keeps the
    // placeholders symmetric around the smaller middle box.
    val boxModifier = Modifier
        .width(120.dp)
        .height(120.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(brush)
    TopBannerScaffold(
        onBackClick = onBackClick,
        modifier = modifier,
        bannerContentSlot = {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = boxModifier)
                Box(
                    modifier = Modifier
                        .width(70.dp)
                        .height(70.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush)
                )
                Box(modifier = boxModifier)
            }
        }
    )
}

@Composable
private fun TopBannerScaffold(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    bannerContentSlot: @Composable () -> Unit,
) {
    // Modifier order matters here: clip comes before background, so the colour follows the 25dp
    // rounded bottom corners. The caller's modifier is applied first.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp))
            .height(300.dp)
            .background(color = primaryColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The onPrimary tint keeps the app bar's title and back icon readable on the primary
        // background.
        LucraTopAppBar(
            modifier = Modifier,
            customTintColor = onPrimaryColor(),
            titleString = "SET YOUR TERMS",
            onBackClick = onBackClick
        )
        // The slot is drawn below the app bar inside the 300dp column, so it only gets the height
        // the bar leaves free.
        bannerContentSlot()
    }
}

/**
 * Stacks a player banner, using fakePlayer on both sides, above a loading banner with a 16dp gap,
 * so both states can be checked together.
 */
@Composable
private fun MatchupBannerPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MatchupBanner(
            pickedPlayer = fakePlayer,
            opponentPlayer = fakePlayer,
            onBackClick = {},
            onSwapClicked = {},
        )
        Spacer(modifier = Modifier.height(16.dp))
        LoadingBanner()
    }
}
