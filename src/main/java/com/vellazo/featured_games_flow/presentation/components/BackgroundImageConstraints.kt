/*
 * Pins an element in the background image's top-end corner, 16dp in from both of those edges; no
 * size is set, so it keeps its own measured size.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BackgroundImageConstraints(
	private val backgroundImage: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			top.linkTo(
				anchor = backgroundImage.top,
				margin = 16.dp
			)
			end.linkTo(
				anchor = backgroundImage.end,
				margin = 16.dp
			)
		}
	}
}
