/*
 * Supplies a constraint block that centers an element horizontally and picks its bottom anchor
 * from the matchup details state.
 */
package com.vellazo.contest_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ActionButtonsConstraints(
    private val unwrappedDetailsState: TopLevelContestDetailsViewModel.MatchupDetailsState,
    private val actionButtons: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerHorizontallyTo(parent)
        // With no accept, invite or user actions, the bottom links to the parent; otherwise it
        // sits above the action buttons.
        if (
            !(unwrappedDetailsState.canAccept || unwrappedDetailsState.canSendInvites) &&
            unwrappedDetailsState.userActionsForMatchup.isEmpty()
        )
            bottom.linkTo(parent.bottom)
        else bottom.linkTo(actionButtons.top)
    }
}
