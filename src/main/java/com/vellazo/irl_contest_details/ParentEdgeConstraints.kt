package com.vellazo.irl_contest_details

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints rule for bottom, start and end to align to parent
 * */
internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    /**
     * Top stays unlinked, so the element rests on the parent's bottom and is centred horizontally.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
