/*
 * Measures the notification screen's children with a constraint-layout solver. Each pass reads the
 * content tracker, and the measurer solves the inline constraint set against the incoming
 * constraints, producing a width, a height and the placeables. The pass then reads the
 * remeasure-request state and places the children in the layout block. The two state reads make
 * measurement depend on writes to those states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.notification

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class NotificationScreenMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it, so one map must serve both
        // within a single pass.
        val placeables = mutableMapOf<Measurable, Placeable>()

        // Read so that content changes trigger a re-measure.
        contentTracker.value
        val (width, height) = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet as ConstraintSet,
            measurables,
            placeables,
            optimizationLevel
        )

        // Only the read matters, not the value. It ties this measure pass to that state, so a
        // re-measure can be requested.
        remeasureRequesterState.value

        return layout(width, height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
