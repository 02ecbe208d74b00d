package com.vellazo.wallet.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the bottom section, pinned to the parent's bottom edge
 * and stretched across its full width.
 */
internal object BottomSectionConstraints : (ConstrainScope) -> Unit {
    /**
     * Height is left unset, so the section keeps its own measured height and the content above
     * fills the rest.
     */
    override fun invoke(constraint: ConstrainScope) {
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.start.linkTo(constraint.parent.start)
        constraint.end.linkTo(constraint.parent.end)
        constraint.width = Dimension.fillToConstraints
    }
}
