/*
 * Constraint block that places an element vertically between statementText's bottom and reward's
 * top; it adds no horizontal constraint.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class StatementAndRewardConstraint(
    private val statementText: ConstrainedLayoutReference,
    private val reward: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(statementText.bottom)
        scope.bottom.linkTo(reward.top)
    }
}
