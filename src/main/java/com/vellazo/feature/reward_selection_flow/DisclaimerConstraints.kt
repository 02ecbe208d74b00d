/*
 * Centres an element horizontally between the parent's edges and constrains it vertically between
 * the parent's top and the top edge of the reference supplied at construction.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DisclaimerConstraints(
    private val disclaimer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(disclaimer.top)
        }
    }
}
