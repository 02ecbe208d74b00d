/*
 * A constraint block that sets only the top edge, just below the given banner, and leaves the
 * horizontal and bottom placement to other constraints.
 */
package com.vellazo.contest_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainTopBelowBanner(
    private val topBanner: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topBanner.bottom)
    }
}
