/*
 * A reusable constraint block that pins a composable's bottom edge to its parent's bottom edge.
 */
package com.vellazo.contest_details

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParentBottom : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.bottom.linkTo(scope.parent.bottom)
}
