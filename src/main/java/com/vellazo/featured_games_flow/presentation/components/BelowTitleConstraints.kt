/*
 * Places an element 8dp under the title and stretches it across the parent with a 16dp gap on each
 * side.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowTitleConstraints(
	private val title: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			top.linkTo(
				anchor = title.bottom,
				margin = 8.dp
			)
			start.linkTo(
				anchor = constrainAs.parent.start,
				margin = 16.dp
			)
			end.linkTo(
				anchor = constrainAs.parent.end,
				margin = 16.dp
			)
			// The width comes from the start and end links: a 360dp parent leaves 328dp.
			width = Dimension.fillToConstraints
		}
	}
}
