/*
 * Reusable ConstraintLayout constrain block that pins a child to the parent's bottom, start and
 * end, leaving its top free.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainBottomStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
