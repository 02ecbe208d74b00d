/*
 * Constrain block that sets only vertical links on a child, so it spans from the given reference's
 * bottom down to the parent's bottom.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RewardConstraints(private val reward: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reward.bottom)
            // With both ends linked, the child sits centered in that vertical gap.
            bottom.linkTo(parent.bottom)
        }
    }
}
