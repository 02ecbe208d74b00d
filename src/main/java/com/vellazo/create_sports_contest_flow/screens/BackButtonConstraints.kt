/*
 * Constrain-block callback that sits an element directly on top of a given reference, centred
 * horizontally in the parent.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BackButtonConstraints(
    private val position: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintAs: ConstrainScope) {
        constraintAs.bottom.linkTo(position.top)
        // Linking both start and end centres the element horizontally.
        constraintAs.start.linkTo(constraintAs.parent.start)
        constraintAs.end.linkTo(constraintAs.parent.end)
    }
}
