/*
 * A constraint block that centers a composable horizontally and places it vertically in the space
 * between the given banner's bottom and the parent's bottom.
 */
package com.vellazo.contest_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainCenteredBelowBannerB(
    private val topBanner: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.top.linkTo(topBanner.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
