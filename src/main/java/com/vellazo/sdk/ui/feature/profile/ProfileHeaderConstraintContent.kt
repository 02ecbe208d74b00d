/*
 * Builds the constraint layout content for a profile header: the username text centered at the
 * top, with an edit icon just after it. Each run writes contentTracker and resets the scope before
 * creating references. After composition is applied, a side effect clones the scope's container
 * into a raw constraint set. The first set fills both start and end, and later sets are sent to
 * the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.sdk.ui.feature.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.vellazo.LucraUser
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

import kotlinx.coroutines.channels.Channel

@Composable
private fun ProfileHeaderConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    user: LucraUser,
) {
    contentTracker.value = Unit
    // Only an Unknown source is changed; a source that is already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the scope first keeps references and constraints from a previous run from carrying
    // into this one.
    scope.reset()
    with(scope) {
        val (username, editButton) = createRefs()
        Text(
            text = user.username,
            modifier = Modifier.constrainAs(username) {
                // The this qualifier is needed because the start parameter shadows the anchor;
                // linking both sides centers the text horizontally.
                this.start.linkTo(parent.start)
                this.end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            color = onBackgroundColor(white),
            style = H6Font(),
        )
        Icon(
            painter = painterResource(LucraIcons.editIcon),
            contentDescription = "Edit",
            tint = onBackgroundColor(white),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                )
                .size(12.dp)
                .constrainAs(editButton) {
                    // Linking top and bottom to the username centers the icon vertically on the
                    // text, beside its end.
                    top.linkTo(username.top)
                    bottom.linkTo(username.bottom)
                    this.start.linkTo(username.end)
                },
        )
    }
    SideEffect {
        // The first set is stored as both start and end; later sets are sent to the channel.
        val raw = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = raw
            end.value = start.value
            return@SideEffect
        }
        // trySend does not suspend, and its result is ignored.
        channel.trySend(raw)
    }
}
