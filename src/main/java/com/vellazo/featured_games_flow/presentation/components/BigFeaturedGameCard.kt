/*
 * Lays out the card in a ConstraintLayout whose children come from
 * BigFeaturedGameCardLayoutContent, which is given the remembered layout holders, the item, the
 * user and the callbacks. A visibility flag and a stored action, both shared with that content,
 * connect the card to the location prompt. The file-level suppression lets the code use
 * declarations that are not visible outside their own module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.matchup.FeaturedGameItem
import kotlinx.coroutines.channels.Channel

/**
 * The big featured card: background image, title, description and, below them, the user's rank,
 * a shimmer while the rank loads, or the CTA. The CTA of a game the user hasn't joined asks for
 * location first.
 */
@Composable
internal fun BigFeaturedGameCard(
    item: FeaturedGameItem,
    user: UserState,
    onCardTapped: () -> Unit,
    onCardCtaTapped: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadMyLeaderboardPosition: () -> Unit = {},
    isLoadingMyLeaderboardPosition: Boolean = false,
) {
    val showLocationPermission = remember { mutableStateOf(false) }
    // Starts as a no-op, so permissionAllowed can always call it.
    val afterLocationPermitted: MutableState<() -> Unit> = remember { mutableStateOf({}) }
    // When permission is granted, the prompt closes, the stored action runs and is then reset to a
    // no-op, so it cannot run twice. Dismissing the prompt leaves the stored action in place.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showLocationPermission.value,
        onDismiss = { showLocationPermission.value = false },
        permissionAllowed = {
            showLocationPermission.value = false
            afterLocationPermitted.value()
            afterLocationPermitted.value = {}
        }
    )
    // A joined user whose place hasn't come with the page asks for it when the card shows.
    if (user is UserState.Authed && item.isUserPresent && item.tournament?.userAsParticipant == null) {
        // Keyed on item, so the request fires once for each distinct item while the condition
        // holds.
        LaunchedEffect(item) { onLoadMyLeaderboardPosition() }
    }
    // neverEqualPolicy makes every write count as a change, even a write of Unit.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val compositionSource = remember { Ref<CompositionSource>().apply { value = CompositionSource.Unknown } }
    // CONFLATED keeps only the most recent ConstraintSet that has not yet been received.
    val channel = remember { Channel<ConstraintSet>(Channel.CONFLATED) }
    // start and end begin as null and survive recompositions through remember.
    val start = remember { mutableStateOf<ConstraintSet?>(null) }
    val end = remember { mutableStateOf<ConstraintSet?>(null) }
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(surfaceColor())
            .clickable(onClick = onCardTapped)
    ) {
        // The call returns a composable lambda, and the trailing () runs it inside this
        // ConstraintLayout scope.
        BigFeaturedGameCardLayoutContent(
            contentTracker,
            compositionSource,
            this,
            channel,
            start,
            end,
            item,
            user,
            isLoadingMyLeaderboardPosition,
            item.isUserPresent,
            onCardTapped,
            onCardCtaTapped,
            afterLocationPermitted,
            showLocationPermission
        )()
    }
}
