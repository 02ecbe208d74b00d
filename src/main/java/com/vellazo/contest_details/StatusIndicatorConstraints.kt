/*
 * Supplies a constraint block that centers an element horizontally and places it vertically
 * between the status indicator's bottom and the reward card's top.
 */
package com.vellazo.contest_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StatusIndicatorConstraints(
    private val statusIndicator: ConstrainedLayoutReference,
    private val rewardCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerHorizontallyTo(parent)
        top.linkTo(statusIndicator.bottom)
        bottom.linkTo(rewardCard.top)
    }
}
