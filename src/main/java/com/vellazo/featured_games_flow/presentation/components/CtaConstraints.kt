/*
 * Places the CTA under the prize info, 16dp below it, 16dp above the parent's bottom and 16dp in
 * from each side.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CtaConstraints(
	private val prizeInfo: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			top.linkTo(
				anchor = prizeInfo.bottom,
				margin = 16.dp
			)
			bottom.linkTo(
				anchor = constrainAs.parent.bottom,
				margin = 16.dp
			)
			start.linkTo(
				anchor = constrainAs.parent.start,
				margin = 16.dp
			)
			end.linkTo(
				anchor = constrainAs.parent.end,
				margin = 16.dp
			)
			// Fills the space between the side links, so a 360dp parent gives a 328dp CTA;
			// vertically it is centred in any spare height.
			width = Dimension.fillToConstraints
		}
	}
}
