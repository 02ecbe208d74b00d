/*
 * Returns the placement lambda for a ConstraintLayout pass, where the measurer positions
 * measurables from placeableMap, so measurement must happen before it is invoked.
 */
package com.vellazo.wallet.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private fun WalletScreenConstraintLayoutMeasure(
    measurer: Measurer2,
    measurables: List<Measurable>,
    placeableMap: Map<Measurable, Placeable>,
): Placeable.PlacementScope.() -> Unit {
    return {
        with(measurer) { performLayout(measurables, placeableMap) }
    }
}
