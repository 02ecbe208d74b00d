/*
 * Holds the shared sizes, paddings, theme-derived colors and small composables for a top bar. The
 * color helpers read the current theme, so they can only be called during composition.
 * ChipBackButton passes its arguments to ChipAction, which draws a fixed-size circular button
 * whose translucent fill comes from the icon tint. BackButton and Title default to
 * onBackgroundColor(white), while the chip composables call onBackgroundColor() with no argument.
 */
package com.vellazo.core.designsystem.component.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.glass.LucraGlassDefaults
import com.vellazo.core.designsystem.component.glass.LucraGlassStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.inDarkTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.core.designsystem.theme.white

object LucraTopBarDefaults {

    val minContentHeight: Dp = 56.dp
    val actionSpacing: Dp = 12.dp
    /**
     * ChipAction uses this as both the width and the height of the chip, so changing it resizes
     * every chip action and chip back button together.
     */
    val chipSize: Dp = 36.dp

    /** Horizontal padding for [LucraTopBarStyle.FullBleed]. */
    private val horizontalPadding: Dp = 20.dp

    /** Padding below the subtitle. */
    internal val subtitleBottomPadding: Dp = 16.dp

    val blurRadius: Dp = 56.dp

    /**
     * Returns the content padding for the given [style].
     *
     * - [LucraTopBarStyle.FullBleed]: horizontal padding with 8-dp vertical padding.
     * - [LucraTopBarStyle.Plain]: no padding.
     */
    fun contentPadding(style: LucraTopBarStyle): PaddingValues = when (style) {
        LucraTopBarStyle.FullBleed -> PaddingValues(horizontal = horizontalPadding, vertical = 8.dp)
        LucraTopBarStyle.Plain -> PaddingValues(0.dp)
    }

    /** Background dim tint at 80% alpha used by the top-bar chrome. */
    @Composable
    fun chromeTint(): Color = backgroundDimColor().copy(alpha = 0.80f)

    /**
     * Has 95% alpha against chromeTint's 80%, so it is nearly opaque; pillGlassStyle passes it as
     * the glass style's fallbackTint.
     */
    @Composable
    fun chromeFallbackTint(): Color = backgroundDimColor().copy(alpha = 0.95f)

    /** Opaque chrome fill: surface color in dark theme, dim surface color otherwise. */
    @Composable
    fun chromeOpaqueFill(): Color = if (inDarkTheme()) surfaceColor() else surfaceDimColor()

    /**
     * [LucraGlassStyle] for top-bar pills — [LucraGlassDefaults.cardStyle] with the
     * fallback tint applied.
     */
    @Composable
    fun pillGlassStyle(): LucraGlassStyle =
        LucraGlassDefaults.cardStyle().copy(fallbackTint = chromeFallbackTint())

    /**
     * A plain IconButton with no size, clip or background applied here, so the icon keeps Icon's
     * default size; painterResource loads the default arrow painter during composition.
     */
    @Composable
    fun BackButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: Painter = painterResource(LucraIcons.lucraArrowBack),
        tint: Color = onBackgroundColor(white),
        contentDescription: String = "Go back",
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier,
        ) {
            Icon(
                painter = icon,
                contentDescription = contentDescription,
                tint = tint,
            )
        }
    }

    /**
     * Shares BackButton's defaults except for the tint. All rendering goes through ChipAction, so
     * its size and background follow chipSize and the tint.
     */
    @Composable
    fun ChipBackButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: Painter = painterResource(LucraIcons.lucraArrowBack),
        tint: Color = onBackgroundColor(),
        contentDescription: String = "Go back",
    ) = ChipAction(
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )

    /** Circular icon-only action button. */
    @Composable
    fun ChipAction(
        onClick: () -> Unit,
        icon: Painter,
        contentDescription: String,
        modifier: Modifier = Modifier,
        tint: Color = onBackgroundColor(),
    ) {
        // The caller's modifier comes first, then size, clip and background. Clipping before
        // background makes the fill circular; reversing them would paint a square. copy replaces
        // the tint's alpha rather than scaling it, so a fully opaque tint or a half-transparent
        // one both give a fill at 0.15 alpha.
        IconButton(
            onClick = onClick,
            modifier = modifier
                .size(chipSize)
                .clip(CircleShape)
                .background(tint.copy(alpha = 0.15f)),
        ) {
            // A 16 dp icon inside the 36 dp chip leaves (36 − 16) / 2 = 10 dp on each side.
            Icon(
                painter = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(16.dp),
                tint = tint,
            )
        }
    }

    @Composable
    fun Title(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = onBackgroundColor(white),
        style: TextStyle = LucraFont.PageTitle.textStyle,
    ) {
        // Always a single line, with overflow cut off by an ellipsis. Center alignment only shows
        // when the modifier gives the Text more width than the string needs.
        Text(
            modifier = modifier,
            text = text,
            color = color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}
