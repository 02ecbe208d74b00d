/*
 * Constraint block that pins an element to its parent's start, end and bottom, leaving top
 * unconstrained.
 */
package com.vellazo.tournament_details.presentation

import androidx.constraintlayout.compose.ConstrainScope

private object StartEndBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
