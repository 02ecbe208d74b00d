/*
 * A constraint block that centers a composable horizontally in its parent and places it vertically
 * between the given banner and the parent bottom.
 */
package com.vellazo.contest_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainCenteredBelowBannerA(
    private val topBanner: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.top.linkTo(topBanner.bottom)
        // With both top and bottom linked, the item is centered in the space left below the
        // banner.
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
