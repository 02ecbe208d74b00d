/*
 * Wraps a Measurer2, a list of measurables and a map of placeables into a placement lambda, which
 * passes all three to performLayout when run in a PlacementScope.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacementBlock(private val measurer: Measurer2, private val measurables: List<Measurable>, private val placeableMap: Map<Any, Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
