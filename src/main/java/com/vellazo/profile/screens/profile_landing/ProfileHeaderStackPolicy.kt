/*
 * Stacks the header's two children so the banner exactly backs the content column, which alone
 * sets the size.
 */
package com.vellazo.profile.screens.profile_landing

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object ProfileHeaderStackPolicy : MeasurePolicy {
    // Measures the content column first, then stretches the banner to exactly its size behind it
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Index 1 must be the content column. For example, if it measures 360x200, the banner is
        // fixed at 360x200.
        val stackSize = measurables[1].measure(constraints)
        val bannerSize = measurables[0].measure(
            Constraints.fixed(
                width = stackSize.width,
                height = stackSize.height
            )
        )

        return layout(
            width = stackSize.width,
            height = stackSize.height
        ) {
            // Placing the banner first draws it beneath the column.
            bannerSize.placeRelative(0, 0)
            stackSize.placeRelative(0, 0)
        }
    }
}
