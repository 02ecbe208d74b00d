/*
 * Measures and places a constraint layout's children by handing both steps to a Measurer2 with a
 * fixed inline constraint set and optimization level. Reading the two injected states inside
 * measure registers them with the pass, so writing the content tracker or flipping the remeasure
 * flag makes measurement run again.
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

internal class ChooseOpponentPlayerMeasurePolicy(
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
        // Reading the content tracker makes the measure policy follow content changes
        val placeables = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value
        // performMeasure fills the placeables map, and performLayout later reads it, so the same
        // map instance must reach both calls.
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // The value is discarded because only the read matters, so flipping this flag, as
        // ChooseOpponentPlayerRemeasure does, triggers a new measure.
        remeasureRequesterState.value
        return layout(measureResult.width, measureResult.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
