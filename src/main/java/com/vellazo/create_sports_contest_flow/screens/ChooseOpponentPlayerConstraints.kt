/*
 * Composes the content of a constraint layout that shows a back button over a gradient, plus the
 * previously selected player's name and position, and then snapshots the constraints it produced.
 * invoke must run inside composition. It resets the shared scope and places the two texts through
 * refs. After each successful composition it publishes the cloned constraints, either as the
 * initial start and end sets or through the channel.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.vellazo.core.designsystem.theme.ForegroundGradient
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h9Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.sports_contests.LucraPlayer

import kotlinx.coroutines.channels.Channel

internal class ChooseOpponentPlayerConstraints(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val previouslySelectedPlayer: LucraPlayer,
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker marks each recomposition for anything that reads this state during
        // measurement, such as ChooseOpponentPlayerMeasurePolicy.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, and any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before the refs are created, so each composition builds its refs and
        // constraints from the same starting point.
        scope.reset()
        val (nameRef, positionRef) = scope.createRefs()

        ForegroundGradient(color = backgroundColor()) {
            ChooseOpponentBackButton(
                onBackClick = onBackClick,
                previouslySelectedPlayer = previouslySelectedPlayer
            )
        }
        Text(
            modifier = scope.constrainAs(
                Modifier,
                nameRef,
                remember(positionRef) {
                    // The name constraint is built from positionRef and remembered per ref, so it
                    // is recreated only when a different position ref comes in.
                    ChooseOpponentNameConstraint(
                        positionRef
                    )
                }
            ).padding(bottom = 8.dp),
            text = previouslySelectedPlayer.firstInitialPlusLastName,
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = h9Font()
        )
        Text(
            modifier = scope.constrainAs(
                Modifier,
                positionRef,
                remember { ChooseOpponentPositionConstraint }
            ).padding(bottom = 8.dp),
            text = previouslySelectedPlayer.position,
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = h5Font()
        )
        // SideEffect runs after every successful composition, so the clone captures the
        // constraints that were just declared.
        SideEffect {
            val set = RawConstraintSet(scope.containerObject.clone())
            // When either set is missing, both start and end get the same snapshot. Later
            // snapshots go to the channel instead, and trySend never suspends: it returns a failed
            // result when the channel cannot take the set.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                channel.trySend(set)
            }
        }
    }
}
