/*
 * Builds Compose shapes that scale with the drawn size: a slanted slab outline, and a full
 * rectangle with a centered round hole.
 */
package com.vellazo.core.designsystem.ext

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape

/**
 * Tag slab shape: a slanted slab whose top-left and bottom-right corners are cut
 * in proportion to its height.
 */
val TagSlabShape: Shape = GenericShape { size, _ ->
    moveTo(size.height * 0.21428572F, 0f)
    lineTo(size.width, 0f)
    // The bottom-right cut is 0.17142858 × height and the top-left cut is 0.21428572 × height, so
    // at height 70 the cuts are 12 and 15.
    lineTo(size.width - size.height * 0.17142858F, size.height)
    lineTo(0f, size.height)
    close()
}

fun circleCutoutShape(
    circleDiameterPx: Float
) = GenericShape { size, _ ->
    val radius = circleDiameterPx / 2f
    val center = Offset(size.width / 2f, size.height / 2f)

    addRect(Rect(0f, 0f, size.width, size.height))

    val circlePath = Path().apply {
        addOval(
            Rect(
                left = center.x - radius,
                top = center.y - radius,
                right = center.x + radius,
                bottom = center.y + radius
            )
        )
    }

    // Subtracting the oval from the rectangle already in this path leaves a hole.
    op(this, circlePath, PathOperation.Difference)
}
