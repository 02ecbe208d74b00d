/*
 * Wraps a placement step as a function value. When it is invoked with a placement scope, the
 * measurer places the given measurables using the placeables already measured for them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.sdk.ui.feature.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class ProfileHeaderLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>,
) : (Placeable.PlacementScope) -> Unit {

    /**
     * performLayout is called on the placement scope inside the measurer's scope, so
     * with(measurer) is needed.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
