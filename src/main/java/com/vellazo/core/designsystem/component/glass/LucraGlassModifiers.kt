/*
 * Builds glass-style surfaces in Compose on top of the Haze blur library, choosing the rendering
 * by the kind of LucraGlassBackdrop in use. The source modifiers register content under a layer
 * key on a Recorded backdrop's Haze state. The glass and chrome modifiers then blur whatever was
 * registered on that same state. For any backdrop that is not Recorded, they fall back to plain
 * fills, so a blur only appears when the source and the effect share one state.
 */
package com.vellazo.core.designsystem.component.glass

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource

/** Publishes this layer as a Haze sample when the backdrop is recorded. */
fun Modifier.lucraGlassSource(
    backdrop: LucraGlassBackdrop,
    layer: LucraGlassLayer,
): Modifier =
    when (backdrop) {
        is LucraGlassBackdrop.Recorded ->
            hazeSource(
                state = backdrop.state,
                zIndex = layer.zIndex,
                key = layer,
            )
        else -> this
    }

/**
 * Publishes the content as the [LucraGlassLayer.ScreenBody] sample of the current backdrop when
 * [enabled].
 */
@Composable
fun Modifier.lucraGlassContentSource(enabled: Boolean = true): Modifier =
    if (enabled) {
        // Reads the backdrop from the composition local, so the content is registered on whatever
        // state the nearest provider supplies.
        lucraGlassSource(
            backdrop = LocalLucraGlassBackdrop.current,
            layer = LucraGlassLayer.ScreenBody,
        )
    } else {
        // When disabled, the content is never registered, and glass effects on this state will not
        // sample it.
        this
    }

/**
 * Layers a surface from outside in: optional shadow, clip, blur, fill, inner glow, then rim
 * border. The shadow comes before the clip so it is drawn around the shape rather than clipped
 * away with the content.
 */
@Composable
fun Modifier.lucraGlass(
    shape: Shape,
    style: LucraGlassStyle = LucraGlassDefaults.cardStyle(),
    samples: Set<LucraGlassLayer>? = null,
    backdrop: LucraGlassBackdrop = LocalLucraGlassBackdrop.current,
): Modifier {
    // A zero or negative elevation adds no shadow modifier.
    val shadowed =
        if (style.shadowElevation > 0.dp) {
            then(Modifier.shadow(style.shadowElevation, shape))
        } else {
            this
        }
    // Window and None backdrops get no blur and go straight to the fill, where only None swaps in
    // the opaque fill.
    return shadowed
        .clip(shape)
        .then(
            when (backdrop) {
                is LucraGlassBackdrop.Recorded ->
                    // Blurs the recorded backdrop behind this shape.
                    Modifier.hazeEffect(
                        state = backdrop.state,
                        style =
                            HazeStyle(
                                blurRadius = style.blurRadius,
                                noiseFactor = 0f,
                                backgroundColor = Color.Unspecified,
                                tints = emptyList(),
                                fallbackTint = HazeTint(style.fallbackTint),
                            ),
                        block =
                            remember<HazeEffectScope.() -> Unit>(samples) {
                                    {
                                        // Keeps sampled areas limited to their own bounds when
                                        // composing the blur.
                                        clipToAreasBounds = true
                                        // Restrict sampling to the areas whose key is in the
                                        // given sample set.
                                        if (samples != null) {
                                            // With a null set, canDrawArea is left at its default.
                                            // With a set such as {ScreenBody}, only areas
                                            // registered with that key are blurred. An empty set
                                            // admits no area.
                                            canDrawArea = { area -> samples.any { it == area.key } }
                                        }
                                    }
                                },
                    )
                else -> Modifier
            },
        )
        .background(
            brush = if (backdrop is LucraGlassBackdrop.None) style.opaqueFill else style.fill,
            shape = shape,
        )
        .lucraGlassInnerGlow(shape, style.innerGlow)
        .border(style.rimWidth, style.rim, shape)
}

/**
 * Draws each (thickness, alpha) pair as a white stroke along the shape's outline, clipped to its
 * inside.
 */
private fun Modifier.lucraGlassInnerGlow(
    shape: Shape,
    strokes: List<Pair<Dp, Float>>,
): Modifier {
    // Skips the draw modifier entirely when there is nothing to draw.
    if (strokes.isEmpty()) return this
    return drawWithCache {
        // The outline path and strokes are built in the cache block, so they are rebuilt on resize
        // rather than on every draw.
        val outline = Path()
        outline.addOutline(shape.createOutline(size, layoutDirection, this))
        val brushes =
            strokes.map { (thickness, alpha) ->
                Color.White.copy(alpha = alpha) to Stroke(width = thickness.toPx())
            }
        onDrawBehind {
            // A stroke is centred on the path, so the clip keeps only the inner half: a 2.dp
            // stroke shows 1.dp inside the shape. Strokes are painted in list order, with later
            // ones on top.
            clipPath(outline, ClipOp.Intersect) {
                brushes.forEach { (color, stroke) -> drawPath(outline, color, style = stroke) }
            }
        }
    }
}

/** Live blur on a recorded backdrop, the tint on the window backdrop, an opaque fill otherwise. */
@Composable
fun Modifier.lucraChromeBlur(
    blurRadius: Dp,
    tint: Color,
    fallbackTint: Color,
    opaqueFill: Color,
    backdrop: LucraGlassBackdrop = LocalLucraGlassBackdrop.current,
): Modifier =
    when (backdrop) {
        is LucraGlassBackdrop.Recorded ->
            hazeEffect(
                state = backdrop.state,
                style =
                    HazeStyle(
                        blurRadius = blurRadius,
                        noiseFactor = 0f,
                        backgroundColor = Color.Unspecified,
                        tints = listOf(HazeTint(tint)),
                        fallbackTint = HazeTint(fallbackTint),
                    ),
                block = remember<HazeEffectScope.() -> Unit> { { clipToAreasBounds = true } },
            )
        // With a Window backdrop, the tint is used as a flat background and fallbackTint is
        // ignored.
        LucraGlassBackdrop.Window -> background(tint)
        LucraGlassBackdrop.None -> background(opaqueFill)
    }
