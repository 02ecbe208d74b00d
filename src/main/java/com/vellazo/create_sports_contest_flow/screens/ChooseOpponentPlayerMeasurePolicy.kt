/*
 * Measures and places the constraint layout's children through Measurer2 using the inline
 * constraint set. It reads contentTracker and remeasureRequesterState without using their values,
 * so a write to either makes layout run this again. performMeasure fills a per-pass map of
 * placeables, and performLayout places the children from that same map.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ChooseOpponentPlayerMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The map is created fresh on every pass and must be the same instance for both the
        // measure and layout calls.
        val map = mutableMapOf<Measurable, Placeable>()
        // This value is read only to subscribe to the state.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        remeasureRequesterState.value
        // The measurer's computed size becomes the size of this layout.
        return layout(size.width, size.height) {
            measurer.performLayout(
                this,
                measurables,
                map
            )
        }
    }
}
