/*
 * Stateless singleton that centres an element horizontally and pins its bottom to the parent's
 * bottom, leaving its top unconstrained.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentBoundsConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
