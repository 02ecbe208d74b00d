package com.vellazo.core.designsystem.component.glass

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.inDarkTheme
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor

/**
 * Shapes and theme-dependent style presets for glass surfaces. The dark
 * presets add an inset glow and a thin rim; the light presets use a mostly
 * opaque `surfaceDim` wash with no glow.
 *
 * Theme-derived colours are read at composition, so a theme change
 * recomposes existing glass surfaces.
 */
object LucraGlassDefaults {

    /**
     * Same 32 dp radius as the top corners of sheetShape, so cards and sheets curve alike.
     */
    val shape: Shape = RoundedCornerShape(32.dp)

    /** Square bottom, rounded top. */
    val sheetShape: Shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)

    val rim: Dp = 10.dp

    /**
     * One blur radius shared by every card and sheet preset, dark and light.
     */
    private val blurRadius: Dp = 24.dp

    /** Inset glow steps (width to alpha), used by the dark presets only. */
    private val darkInnerGlow: List<Pair<Dp, Float>> = listOf(
        2.dp to 0.04f,
        6.dp to 0.03f,
        12.dp to 0.02f,
        20.dp to 0.012f,
        30.dp to 0.008f,
    )

    /** Theme-adaptive card preset. */
    @Composable
    fun cardStyle(): LucraGlassStyle = if (inDarkTheme()) {
        // The dark card passes seven arguments where every other preset passes eight. Its wash and
        // its gradient-slot brush are both onSurface at 6% alpha.
        LucraGlassStyle(
            blurRadius,
            SolidColor(onSurfaceColor().copy(alpha = 0.06f)),
            darkInnerGlow,
            SolidColor(onSurfaceBorderColor()),
            1.dp,
            0.dp,
            SolidColor(onSurfaceColor().copy(alpha = 0.06f)),
        )
    } else {
        // Light presets pass an empty glow list, so the inset glow steps never apply here.
        LucraGlassStyle(
            blurRadius,
            // surfaceDim-0.8 wash + subtle contour ring.
            SolidColor(surfaceDimColor().copy(alpha = 0.80f)),
            emptyList(),
            SolidColor(onSurfaceBorderColor()),
            1.dp,
            6.dp,
            Brush.verticalGradient(listOf(surfaceDimColor(), surfaceColor())),
            surfaceDimColor().copy(alpha = 0.95f),
        )
    }

    /**
     * Bottom-sheet / modal preset. Dark uses a translucent background wash
     * with the inset glow; light mirrors [cardStyle].
     */
    @Composable
    fun sheetStyle(): LucraGlassStyle = if (inDarkTheme()) {
        // The dark sheet washes with the background colour at 55% instead of onSurface at 6%, so
        // sheets read more opaque than dark cards.
        LucraGlassStyle(
            blurRadius,
            SolidColor(backgroundColor().copy(alpha = 0.55f)),
            darkInnerGlow,
            SolidColor(onSurfaceBorderColor()),
            1.dp,
            0.dp,
            Brush.verticalGradient(listOf(surfaceDimColor(), surfaceColor())),
            surfaceDimColor().copy(alpha = 0.9f),
        )
    } else {
        // Same arguments as the light card; keep both in step if sheets should keep matching
        // cards.
        LucraGlassStyle(
            blurRadius,
            SolidColor(surfaceDimColor().copy(alpha = 0.80f)),
            emptyList(),
            SolidColor(onSurfaceBorderColor()),
            1.dp,
            6.dp,
            Brush.verticalGradient(listOf(surfaceDimColor(), surfaceColor())),
            surfaceDimColor().copy(alpha = 0.95f),
        )
    }

    /** The dim drawn behind modals. */
    @Composable
    fun scrimColor(): Color =
        if (inDarkTheme()) Color.Black.copy(alpha = 0.50f) else Color.Black.copy(alpha = 0.32f)

    /** Top-down fade from a translucent surface to a transparent background. */
    @Composable
    fun backdropBrush(): Brush {
        // Alpha falls linearly from top to bottom. Midway it is about 0.275 in dark (0.55 / 2) and
        // 0.175 in light (0.35 / 2).
        return Brush.verticalGradient(
            listOf(
                surfaceColor().copy(alpha = if (inDarkTheme()) 0.55f else 0.35f),
                backgroundColor().copy(alpha = 0f),
            ),
        )
    }

}
