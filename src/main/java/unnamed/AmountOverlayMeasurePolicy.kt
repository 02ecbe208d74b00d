/*
 * Measures and places the constraint layout's children through the shared measurer and the inline
 * constraint set. Measuring fills a map from each measurable to its placeable, and placement then
 * reuses that map, so both calls must receive the same one.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class AmountOverlayMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer2: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeable = mutableMapOf<Measurable, Placeable>()
        // This bare read subscribes measurement to the content tracker, so writes to it from the
        // content invalidate this measure.
        contentTracker.value
        val measuredSize = measurer2.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeable,
            optimizationLevel
        )
        // This read subscribes measurement to the boolean, so each flip by the remeasure requester
        // schedules another measure pass.
        remeasureRequesterState.value
        return this.layout(
            measuredSize.width,
            measuredSize.height
        ) {
            measurer2.performLayout(this, measurables, placeable)
        }
    }
}
