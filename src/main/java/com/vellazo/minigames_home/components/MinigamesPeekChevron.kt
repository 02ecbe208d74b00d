package com.vellazo.minigames_home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.glass.lucraGlass
import com.vellazo.core.designsystem.theme.primaryColor

import kotlin.math.acos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.tan

private val BUMP_HEIGHT = 24.dp
private val BUMP_WIDTH = 62.dp
private val CORNER_RADIUS = 32.dp

private val ARROW_WIDTH = 38.dp
private val ARROW_HEIGHT = 17.dp

internal val ARROW_TIP_RADIUS = 6.dp

internal val ARROW_BASE_RADIUS = 2.dp

/**
 * Inset of the arrow from the bump edge of the card.
 */
private val ARROW_NUDGE = 9.dp

/**
 * Turns the polygon into a closed path with each corner rounded by the radius at the same index.
 */
internal fun roundedPolygonPath(points: List<Offset>, radii: List<Float>): Path {
    val path = Path()
    // Fewer than three points cannot form a corner, and each point needs its own radius. Either
    // case yields an empty path.
    if (points.size < 3 || radii.size != points.size) return path
    val n = points.size
    var firstLineEnd = points.first()
    val last = points.last()
    // Starts midway along the closing edge (last to first), so every corner, including the first,
    // is entered by a straight segment. close() ends back here.
    firstLineEnd = Offset((firstLineEnd.x + last.x) / 2f, (firstLineEnd.y + last.y) / 2f)
    path.moveTo(firstLineEnd.x, firstLineEnd.y)

    repeat(n) { i ->
        val v = points[i]
        val prev = points[(i - 1 + n) % n]
        val next = points[(i + 1) % n]
        val lenPrev = distance(v, prev)
        val lenNext = distance(v, next)
        val dirPrev = Offset((prev.x - v.x) / lenPrev, (prev.y - v.y) / lenPrev)
        val dirNext = Offset((next.x - v.x) / lenNext, (next.y - v.y) / lenNext)
        val dot = (dirPrev.x * dirNext.x + dirPrev.y * dirNext.y).coerceIn(-1f, 1f)
        val half = acos(dot) / 2f
        // Distance from the vertex at which a circle of radius r touches both edges is r /
        // tan(half angle). A right angle gives half = 45° and tan = 1, so cut = r. A zero tangent
        // means the edges fold back onto each other, so nothing is cut.
        val cut = if (tan(half) == 0f) 0f else radii[i] / tan(half)
        // Capped at half the shorter adjacent edge so cuts from neighbouring corners never cross.
        // Edges of 10 with r = 6 give h = 5.
        val h = min(cut, min(lenPrev, lenNext) / 2f)
        val a = Offset(v.x + dirPrev.x * h, v.y + dirPrev.y * h)
        val b = Offset(v.x + dirNext.x * h, v.y + dirNext.y * h)
        path.lineTo(a.x, a.y)
        // Using the vertex as the control point approximates the corner arc with one quadratic.
        path.quadraticTo(v.x, v.y, b.x, b.y)
    }

    path.close()
    return path
}

private fun distance(a: Offset, b: Offset): Float = hypot(b.x - a.x, b.y - a.y)

/**
 * Point distanceFromTip back from tip along the base-to-tip line. For example, base (0,0), tip
 * (0,10) and distance 6 give (0,4).
 */
internal fun pointBackFromTip(base: Offset, tip: Offset, distanceFromTip: Float): Offset {
    val dx = tip.x - base.x
    val dy = tip.y - base.y
    val len = hypot(dx, dy)
    // A segment no longer than the distance returns base, so the result never passes beyond it.
    if (len <= distanceFromTip) return base
    if (len == 0f) return base
    return Offset(tip.x - dx / len * distanceFromTip, tip.y - dy / len * distanceFromTip)
}

/**
 * Peek card chrome: a glass rounded rect with one triangular bump, plus a
 * rounded-triangle arrow filled with `primaryColor` inside the bump. Either
 * drawn upward (protruding from the card top) or downward (protruding from
 * the card bottom).
 *
 * ```
 * direction = Up                    direction = Down
 *   ▲ arrow (primary)                 (glass card)
 *   (glass card)                      │           │
 *   │           │                     │           │
 *   │           │                     │           │
 *                                       ▼ arrow (primary)
 * ```
 */
@Composable
fun MinigamesPeekCard(
    direction: PeekDirection,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The same shape drives both the clip and the glass, so content and glass stop at the bump
    // outline.
    val shape = PeekPillShape(
        direction = direction,
        cornerRadius = CORNER_RADIUS,
        bumpWidth = BUMP_WIDTH,
        bumpHeight = BUMP_HEIGHT,
    )
    val isUp = direction == PeekDirection.Up

    // Content is padded by the bump height on the arrow side so it stays
    // within the rect portion of the shape. The arrow is drawn in its own
    // child, inset by ARROW_NUDGE from the bump edge.
    Box(
        modifier = modifier
            .clip(shape)
            .lucraGlass(shape),
    ) {
        Box(
            modifier = Modifier.padding(
                top = if (isUp) BUMP_HEIGHT else 0.dp,
                bottom = if (isUp) 0.dp else BUMP_HEIGHT,
            ),
        ) { content() }

        // Drawn after the content, so it sits on top. With the 9 dp nudge and 17 dp height, its
        // far edge is 26 dp from the card edge, 2 dp past the 24 dp bump base.
        Box(
            modifier = Modifier
                .align(if (isUp) Alignment.TopCenter else Alignment.BottomCenter)
                .padding(
                    top = if (isUp) ARROW_NUDGE else 0.dp,
                    bottom = if (isUp) 0.dp else ARROW_NUDGE,
                )
                .size(width = ARROW_WIDTH, height = ARROW_HEIGHT)
                .background(
                    color = primaryColor(),
                    shape = ArrowShape(direction),
                ),
        )
    }
}
