/*
 * Constraint block that centers an element horizontally in its parent and places it vertically
 * between statRow's bottom edge and statementText's top edge.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class StatRowAndStatementConstraint(
    private val statRow: ConstrainedLayoutReference,
    private val statementText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.top.linkTo(statRow.bottom)
        scope.bottom.linkTo(statementText.top)
    }
}
