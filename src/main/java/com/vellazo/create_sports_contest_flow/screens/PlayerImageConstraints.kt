/*
 * Constrain-block callback that pins an element's bottom to the parent's bottom and centres it
 * horizontally between the parent's edges.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.constraintlayout.compose.ConstrainScope

private object PlayerImageConstraints: Function1<ConstrainScope, Unit> {
    override fun invoke(constraintAs: ConstrainScope) {
        constraintAs.bottom.linkTo(constraintAs.parent.bottom)
        constraintAs.start.linkTo(constraintAs.parent.start)
        constraintAs.end.linkTo(constraintAs.parent.end)
    }
}
