/*
 * Constrain block that centers a ConstraintLayout child horizontally in the parent and places it
 * below the supplied reference.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BannerBelowConstraints(private val topBanner: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
            // With both top and bottom linked, the child sits centered in the gap between them.
            top.linkTo(topBanner.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
