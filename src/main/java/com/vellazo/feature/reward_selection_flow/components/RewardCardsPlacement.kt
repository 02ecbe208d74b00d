/*
 * Wraps a Measurer2 as a placement lambda. When invoked, it runs performLayout on the held
 * measurables within the given PlacementScope, passing the shared placeableMap along.
 */
package com.vellazo.feature.reward_selection_flow.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class RewardCardsPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Any?, Placeable?>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
