/*
 * Lays out an element as a full-width band under the background image, 16dp below it and 16dp in
 * from each side of the parent.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowBackgroundImageConstraints(
	private val backgroundImage: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			top.linkTo(
				anchor = backgroundImage.bottom,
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
			// The width comes from the start and end links, so a 360dp-wide parent gives a 328dp
			// element.
			width = Dimension.fillToConstraints
		}
	}
}
