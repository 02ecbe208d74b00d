/*
 * Constraint block that fills the parent's width and stretches from the parent's top down to
 * buttonLayout's top.
 */
package com.vellazo.irl_contest_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ButtonLayoutConstraints(private val buttonLayout: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(buttonLayout.top)
        // fillToConstraints makes the height follow the top and bottom links above.
        scope.height = Dimension.fillToConstraints
    }
}
