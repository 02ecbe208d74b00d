/*
 * Constraint block that anchors only the element's top edge to topBanner's bottom and adds no
 * other vertical or horizontal links.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TopBelowBannerConstraint(
    private val topBanner: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topBanner.bottom)
    }
}
