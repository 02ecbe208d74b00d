/*
 * Builds the content of a constraint layout with two children: a back button pinned to the
 * top-start corner, and the previously selected player's headshot pinned to the bottom and
 * stretched between both sides. Each composition writes a tracker state that the measure policy
 * reads, marks the composition source as content the first time, and rebuilds references from a
 * reset scope. After each commit it snapshots the scope's constraint container. The first snapshot
 * seeds both the start and end states, and later snapshots are sent through the channel once both
 * states are set.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.theme.LucraPlaceholder
import com.vellazo.sports_contests.LucraPlayer
import kotlinx.coroutines.channels.Channel

private class ChooseOpponentPlayerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onBackClick: () -> Unit,
    private val previouslySelectedPlayer: LucraPlayer
) : @Composable () -> Unit {
    @Composable()
    override fun invoke() {
        // ChooseOpponentPlayerMeasurePolicy reads contentTracker while measuring, and this write
        // is what ties a recomposition of this content to that read.
        contentTracker.value = Unit
        // Only the first pass moves the source off Unknown, and a value set elsewhere is never
        // overwritten here.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs so each pass hands out references from a fresh
        // start instead of adding to the previous pass's references.
        scope.reset()
        val (imageRef, backRef) = scope.createRefs()
        with(scope) {
            val modifier = Modifier.fillMaxWidth()
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .constrainAs(backRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(top = 8.dp),
                content = {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            )
            // The placeholder and error images are the same resource, so a loading headshot and a
            // failed one look the same; FillWidth scales the image to the padded width, which is
            // the full width minus 56dp on each side.
            AsyncImage(
                model = previouslySelectedPlayer.headshotUrl,
                contentDescription = null,
                placeholder = painterResource(LucraPlaceholder.playerImage),
                error = painterResource(LucraPlaceholder.playerImage),
                contentScale = ContentScale.FillWidth,
                modifier = modifier
                    .constrainAs(imageRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 56.dp)
            )
        }
        // SideEffect runs after every successful composition, so the clone holds the constraints
        // just declared above. When start and end are both null, as on the first run, the set is
        // stored instead of sent; later runs use trySend, which does not suspend, and its result
        // is not checked.
        SideEffect(
            effect = {
                val set = RawConstraintSet(scope.containerObject.clone())
                if (start.value != null && end.value != null) {
                    channel.trySend(set)
                } else {
                    start.value = set
                    // end is given start's value so both hold the same first snapshot.
                    end.value = start.value
                }
            }
        )
    }
}
