/*
 * Centres an element horizontally in the parent and anchors its bottom to the reference's top;
 * with no top link, the element rests directly above that reference.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DoneButtonConstraints(
    private val doneButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(doneButton.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
