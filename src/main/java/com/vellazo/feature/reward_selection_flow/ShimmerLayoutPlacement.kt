/*
 * Delegates child placement to the measurer, passing the measurables and their placeables within
 * the supplied placement scope.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ShimmerLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of the measurer, so it is callable only inside this
        // block.
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
