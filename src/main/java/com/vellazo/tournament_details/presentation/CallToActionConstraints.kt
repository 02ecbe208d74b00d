/*
 * Supplies a ConstraintLayout constraint block that stretches an element horizontally across its
 * parent.
 */
package com.vellazo.tournament_details.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CallToActionConstraints(
    private val showCTA: Boolean,
    private val callToAction: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // With showCTA true the element ends above callToAction, while false anchors it to the
        // parent's bottom.
        bottom.linkTo(if (showCTA) callToAction.top else parent.bottom)
    }
}
