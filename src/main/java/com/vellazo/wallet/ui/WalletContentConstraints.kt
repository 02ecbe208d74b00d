package com.vellazo.wallet.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the wallet content, which fills the space between the
 * parent's top edge and the top of [bottomSection].
 */
internal class WalletContentConstraints(
    private val bottomSection: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * Content spans the full parent width and takes exactly the height between the parent's top
     * and the bottom section's top.
     */
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top)
        constraint.start.linkTo(constraint.parent.start)
        constraint.end.linkTo(constraint.parent.end)
        // Anchoring to the bottom section keeps the content from running underneath it.
        constraint.bottom.linkTo(bottomSection.top)
        constraint.width = Dimension.fillToConstraints
        constraint.height = Dimension.fillToConstraints
    }
}
