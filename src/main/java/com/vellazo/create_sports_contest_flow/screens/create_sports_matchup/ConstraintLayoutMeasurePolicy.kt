/*
 * Measures and places ConstraintLayout children through a Measurer2. Each measure pass creates a
 * measurable-to-placeable map, which performMeasure fills and the placement block passes to
 * performLayout. Placement therefore uses the placeables from the measurement that produced this
 * result. The two MutableState reads subscribe the pass to content changes and remeasure requests.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Int>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is created for each pass, so placeables from an earlier measurement are not
        // carried into this one.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the state makes this measure pass observe content changes.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )

        // Reading the state makes remeasure requests trigger a new measurement.
        remeasureRequesterState.value

        // The layout size is the one the measurer returned for these constraints.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
