/*
 * A placement lambda for one layout pass. When invoked with a placement scope, it passes that
 * scope, the children's measurables and their measured placeables to the measurer, which positions
 * them.
 */
package com.vellazo.contest_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Places the measured children of the contest details ConstraintLayout.
 */
internal class ContestDetailsConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
