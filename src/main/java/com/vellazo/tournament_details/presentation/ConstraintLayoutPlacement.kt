/*
 * Runs the placement phase of a layout by handing the measurer the measurables and the placeables
 * produced during the preceding measure pass.
 */
package com.vellazo.tournament_details.presentation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
