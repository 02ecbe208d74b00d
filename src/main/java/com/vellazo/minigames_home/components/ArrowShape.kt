/*
 * Draws a rounded triangle arrow for Compose that points up or down and passes its corner points
 * and radii to roundedPolygonPath.
 */
package com.vellazo.minigames_home.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class ArrowShape(private val direction: PeekDirection) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val tipRadius = with(density) { ARROW_TIP_RADIUS.toPx() }
        val baseRadius = with(density) { ARROW_BASE_RADIUS.toPx() }
        val w = size.width
        val h = size.height
        // Up puts the tip at the top centre with the base along the bottom edge; any other
        // direction flips this vertically.
        val points = if (direction == PeekDirection.Up) {
            listOf(Offset(w / 2f, 0f), Offset(w, h), Offset(0f, h))
        } else {
            listOf(Offset(w / 2f, h), Offset(w, 0f), Offset(0f, 0f))
        }
        // Radii match points by index, so the tip gets its own radius and both base corners share
        // one.
        val radii = listOf(tipRadius, baseRadius, baseRadius)
        return Outline.Generic(roundedPolygonPath(points, radii))
    }
}
