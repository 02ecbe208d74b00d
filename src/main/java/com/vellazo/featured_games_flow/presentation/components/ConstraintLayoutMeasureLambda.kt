/*
 * Placement block for a constraint layout: when run, it passes the stored measurables and their
 * placeables to the measurer's performLayout, called as an extension on the given placement scope;
 * map entries may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

internal class ConstraintLayoutMeasureLambda(
	private val measurer: Measurer2,
	private val measurables: List<Measurable>,
	private val placeableMap: Map<Measurable, Placeable?>
): (Placeable.PlacementScope) -> Unit {
	override fun invoke(placementScope: Placeable.PlacementScope, ) {
		with(measurer) { placementScope.performLayout(
			measurables,
			placeableMap
		) }
	}
}
