/*
 * Constrain block that links all four of a child's edges to the parent, which centres it on both
 * axes at default bias.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainTopBottomStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
