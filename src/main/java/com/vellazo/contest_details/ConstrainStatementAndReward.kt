/*
 * A constraint block that places a composable between the stat row and whichever element follows
 * it. That element depends on the matchup status indicator.
 */
package com.vellazo.contest_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.vellazo.contest_details.TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator

internal class ConstrainStatementAndReward(
    private val statRow: ConstrainedLayoutReference,
    private val indicator: MatchupStatusIndicator,
    private val statementText: ConstrainedLayoutReference,
    private val rewardCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(statRow.bottom)
        // A finished matchup shows the reward card below instead of the statement text
        when (indicator) {
            // Any indicator that is not FinishedResult bounds the bottom at the statement text's
            // top; a FinishedResult bounds it at the reward card's top.
            !is MatchupStatusIndicator.FinishedResult -> scope.bottom.linkTo(statementText.top)
            else -> scope.bottom.linkTo(rewardCard.top)
        }
        scope.centerHorizontallyTo(scope.parent)
    }
}
