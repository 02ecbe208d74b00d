/*
 * A reusable constraint block that pins a composable's top edge to its parent's top edge.
 */
package com.vellazo.contest_details

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.top.linkTo(scope.parent.top)
}
