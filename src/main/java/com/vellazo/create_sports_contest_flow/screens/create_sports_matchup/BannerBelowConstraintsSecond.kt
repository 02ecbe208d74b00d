/*
 * Places a ConstraintLayout child horizontally centered in the parent, beneath the supplied
 * reference.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BannerBelowConstraintsSecond(private val topBanner: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
            top.linkTo(topBanner.bottom)
            // Linking the bottom as well centers the child vertically in the space below the
            // reference.
            bottom.linkTo(parent.bottom)
        }
    }
}
