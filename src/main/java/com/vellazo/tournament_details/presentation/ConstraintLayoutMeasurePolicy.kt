/*
 * Measures ConstraintLayout children through the shared Measurer2 and returns a layout whose
 * placement step reuses the same measurer, measurables and placeable map. Two MutableState reads
 * inside measure tie each pass to content changes and remeasure requests.
 */
package com.vellazo.tournament_details.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map is made on each pass, performMeasure fills it with each measured child, and
        // placement later reads it back.
        val map = mutableMapOf<Measurable, Placeable>()
        // Read so that content changes trigger a remeasure
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel,
        )
        // Read so that remeasure requests are observed
        remeasureRequesterState.value
        // The size comes from performMeasure, and placement is deferred to
        // ConstraintLayoutPlacement, which must see the map built in this same pass.
        return layout(size.width, size.height, placementBlock = ConstraintLayoutPlacement(measurer, measurables, map))
    }
}
