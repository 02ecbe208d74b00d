/*
 * A stateless singleton that pins an element to the parent's top, start and end with no margins;
 * the bottom is left unlinked.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints: (ConstrainScope) -> Unit {
	override fun invoke(constrainAs: ConstrainScope) {
		constrainAs.apply {
			top.linkTo(anchor = constrainAs.parent.top)
			start.linkTo(anchor = constrainAs.parent.start)
			end.linkTo(anchor = constrainAs.parent.end)
		}
	}
}
