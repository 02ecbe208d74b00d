package com.vellazo.minigames_home.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Rounded rect with one triangular bump, combined into a single [Path].
 */
internal class PeekPillShape(
    private val direction: PeekDirection,
    private val cornerRadius: Dp,
    private val bumpWidth: Dp,
    private val bumpHeight: Dp,
) : Shape {
    /**
     * The rect gives up the bump height on the arrow side and the bump fills that strip, so the
     * combined outline spans the full size.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radius = with(density) { cornerRadius.toPx() }
        val w = with(density) { bumpWidth.toPx() }
        val h = with(density) { bumpHeight.toPx() }
        // The 6 dp rounds the apex. baseRadius only shifts the triangle's base into the rect.
        val tipRadius = with(density) { 6.dp.toPx() }
        val baseRadius = with(density) { 1.dp.toPx() }

        val rectLeft = 0f
        val rectTop = if (direction == PeekDirection.Up) h else 0f
        val rectRight = size.width
        val rectBottom = if (direction == PeekDirection.Down) size.height - h else size.height

        // Rounded rect body, shortened by the bump height on the arrow side.
        val rect = Path().apply {
            addRoundRect(
                RoundRect(
                    Rect(rectLeft, rectTop, rectRight, rectBottom),
                    CornerRadius(radius),
                ),
            )
        }

        // Bump: a triangle whose base sits just inside the rect's edge and
        // whose apex reaches the outer edge of the shape, with the apex
        // rounded by a single quadratic.
        val cx = size.width / 2f
        val baseHalf = w / 2f
        val edge = if (direction == PeekDirection.Up) rectTop else rectBottom
        // Pushing the base 1 dp into the rect makes the triangle overlap the body, so the union
        // leaves no seam along that edge.
        val baseY = if (direction == PeekDirection.Up) edge + baseRadius else edge - baseRadius
        val apexY = if (direction == PeekDirection.Up) 0f else size.height
        val tipL = Offset(cx - baseHalf, baseY)
        val tipR = Offset(cx + baseHalf, baseY)
        val apex = Offset(cx, apexY)
        val arrow = Path().apply {
            moveTo(tipL.x, tipL.y)
            // Stop short of the apex on both sides, then bridge with a
            // quadratic whose control point is the apex.
            val lIn = pointBackFromTip(tipL, apex, tipRadius)
            val rIn = pointBackFromTip(tipR, apex, tipRadius)
            lineTo(lIn.x, lIn.y)
            quadraticTo(apex.x, apex.y, rIn.x, rIn.y)
            lineTo(tipR.x, tipR.y)
            close()
        }

        // Union merges both paths into one outline. Generic is used because the result is neither
        // a rect nor a rounded rect.
        return Outline.Generic(Path.combine(PathOperation.Union, rect, arrow))
    }
}
