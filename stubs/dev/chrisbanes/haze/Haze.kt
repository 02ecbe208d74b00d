// Stand-in for dev.chrisbanes.haze:haze (Haze), not served in a usable version: hazeSource records its content into a graphics layer of a HazeState, hazeEffect draws those layers blurred and tinted behind its own content, in plain Compose.
package dev.chrisbanes.haze

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.toSize

class HazeTint(val color: Color)

/**
 * noiseFactor is stored but never read when drawing in this stub, so no noise is drawn over the
 * blurred backdrop, unlike Haze, which adds a noise texture and takes its default amount when the
 * value is left at -1.
 */
class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val tints: List<HazeTint> = emptyList(),
    val blurRadius: Dp = Dp.Unspecified,
    val noiseFactor: Float = -1f,
    val fallbackTint: HazeTint = HazeTint(Color.Unspecified),
)

/** One recorded source: where it is on screen, its size, its z-index, its key and its recorded content. */
class HazeArea internal constructor() {
    var key: Any? by mutableStateOf(null)
        internal set
    var zIndex: Float by mutableStateOf(0f)
        internal set
    var positionOnScreen: Offset by mutableStateOf(Offset.Unspecified)
        internal set
    var size: Size by mutableStateOf(Size.Unspecified)
        internal set
    internal var contentLayer: GraphicsLayer? by mutableStateOf(null)
}

class HazeState {
    internal val mutableAreas = mutableStateListOf<HazeArea>()
    val areas: List<HazeArea> get() = mutableAreas
}

@Composable
fun rememberHazeState(): HazeState = remember { HazeState() }

/** Records this node's content as an area of [state]. */
fun Modifier.hazeSource(state: HazeState, zIndex: Float = 0f, key: Any? = null): Modifier =
    this then HazeSourceElement(state, zIndex, key)

private data class HazeSourceElement(val state: HazeState, val zIndex: Float, val key: Any?) :
    ModifierNodeElement<HazeSourceNode>() {
    override fun create() = HazeSourceNode(state, zIndex, key)
    override fun update(node: HazeSourceNode) = node.update(state, zIndex, key)
    override fun InspectorInfo.inspectableProperties() {
        name = "hazeSource"
    }
}

private class HazeSourceNode(var state: HazeState, zIndex: Float, key: Any?) :
    Modifier.Node(), DrawModifierNode, GlobalPositionAwareModifierNode, TraversableNode {
    val area = HazeArea().apply {
        this.zIndex = zIndex
        this.key = key
    }

    override val traverseKey: Any get() = SourceTraverseKey

    fun update(state: HazeState, zIndex: Float, key: Any?) {
        if (state !== this.state && isAttached) {
            this.state.mutableAreas.remove(area)
            state.mutableAreas.add(area)
        }
        this.state = state
        area.zIndex = zIndex
        area.key = key
    }

    override fun onAttach() {
        area.contentLayer = requireGraphicsContext().createGraphicsLayer()
        state.mutableAreas.add(area)
    }

    override fun onDetach() {
        state.mutableAreas.remove(area)
        area.contentLayer?.let { requireGraphicsContext().releaseGraphicsLayer(it) }
        area.contentLayer = null
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        area.positionOnScreen = coordinates.positionInWindow()
        area.size = coordinates.size.toSize()
    }

    override fun ContentDrawScope.draw() {
        val layer = area.contentLayer ?: return drawContent()
        layer.record { this@draw.drawContent() }
        drawLayer(layer)
    }
}

private object SourceTraverseKey

interface HazeEffectScope {
    var style: HazeStyle
    var clipToAreasBounds: Boolean?
    var canDrawArea: ((HazeArea) -> Boolean)?
}

/** Draws the areas of [state] (blurred by [style]'s radius, then tinted) behind this node's content. */
fun Modifier.hazeEffect(
    state: HazeState?,
    style: HazeStyle = HazeStyle(),
    block: (HazeEffectScope.() -> Unit)? = null,
): Modifier = this then HazeEffectElement(state, style, block)

private data class HazeEffectElement(
    val state: HazeState?,
    val style: HazeStyle,
    val block: (HazeEffectScope.() -> Unit)?,
) : ModifierNodeElement<HazeEffectNode>() {
    override fun create() = HazeEffectNode(state, style, block)
    override fun update(node: HazeEffectNode) = node.update(state, style, block)
    override fun InspectorInfo.inspectableProperties() {
        name = "hazeEffect"
    }
}

private class HazeEffectNode(
    var state: HazeState?,
    override var style: HazeStyle,
    var block: (HazeEffectScope.() -> Unit)?,
) : Modifier.Node(), DrawModifierNode, GlobalPositionAwareModifierNode, HazeEffectScope {
    override var clipToAreasBounds: Boolean? = null
    override var canDrawArea: ((HazeArea) -> Boolean)? = null
    private var positionOnScreen by mutableStateOf(Offset.Unspecified)
    private var effectLayer: GraphicsLayer? = null

    fun update(state: HazeState?, style: HazeStyle, block: (HazeEffectScope.() -> Unit)?) {
        this.state = state
        this.style = style
        this.block = block
        block?.invoke(this)
        invalidateDraw()
    }

    override fun onAttach() {
        block?.invoke(this)
        effectLayer = requireGraphicsContext().createGraphicsLayer()
    }

    override fun onDetach() {
        effectLayer?.let { requireGraphicsContext().releaseGraphicsLayer(it) }
        effectLayer = null
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        positionOnScreen = coordinates.positionInWindow()
    }

    override fun ContentDrawScope.draw() {
        val effect = effectLayer
        val origin = positionOnScreen
        // A source this node sits inside is never drawn behind it (it would draw itself).
        val ancestors = mutableSetOf<HazeArea>()
        traverseAncestors(SourceTraverseKey) { ancestors += (it as HazeSourceNode).area; true }
        val areas = state?.areas.orEmpty()
            .filter { area ->
                area !in ancestors && area.contentLayer != null && area.positionOnScreen.isSpecified &&
                    area.size.isSpecified && canDrawArea?.invoke(area) != false
            }
            .sortedBy { it.zIndex }
        val canBlur = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        if (effect != null && origin.isSpecified && areas.isNotEmpty()) {
            // An unspecified blurRadius gives 0 px here, so nothing is blurred, unlike Haze, which
            // falls back to its default blur radius when the style leaves it unspecified.
            val blurPx = if (style.blurRadius.isSpecified) style.blurRadius.toPx() else 0f
            effect.renderEffect = if (canBlur && blurPx > 0f) BlurEffect(blurPx, blurPx, TileMode.Decal) else null
            effect.clip = true
            effect.record {
                if (style.backgroundColor.isSpecified) drawRect(style.backgroundColor)
                areas.forEach { area ->
                    val layer = area.contentLayer ?: return@forEach
                    val offset = area.positionOnScreen - origin
                    translate(offset.x, offset.y) {
                        if (clipToAreasBounds == true) {
                            clipRect(0f, 0f, area.size.width, area.size.height) { drawLayer(layer) }
                        } else {
                            drawLayer(layer)
                        }
                    }
                }
            }
            drawLayer(effect)
        }
        // Without blur support the fallback tint stands in for the blurred backdrop.
        val tints = if (canBlur) style.tints else listOf(style.fallbackTint)
        tints.forEach { tint -> if (tint.color.isSpecified) drawRect(tint.color) }
        drawContent()
    }
}
