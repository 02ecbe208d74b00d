/*
 * Placement step for a constraint layout: when run in a placement scope, it passes the measurables
 * and their measured placeables to measurer.performLayout, which positions them.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(it: Placeable.PlacementScope) {
        measurer.performLayout(it, measurables, placeableMap)
    }
}
