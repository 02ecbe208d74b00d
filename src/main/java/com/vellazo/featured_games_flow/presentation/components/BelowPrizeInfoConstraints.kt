/*
 * Places an element under the prize info, 8dp below it and 16dp above the parent's bottom,
 * spanning the parent's full width because no side margins are set.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowPrizeInfoConstraints(
	private val prizeInfo: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			top.linkTo(
				anchor = prizeInfo.bottom,
				margin = 8.dp
			)
			// With both top and bottom linked, the element is centred in any spare height between
			// the two anchors.
			bottom.linkTo(
				anchor = constrainAs.parent.bottom,
				margin = 16.dp
			)
			start.linkTo(constrainAs.parent.start)
			end.linkTo(constrainAs.parent.end)
			width = Dimension.fillToConstraints
		}
	}
}
