package com.vellazo.core.designsystem.component.glass

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor

/** A 1dp hairline border stroke in `onSurfaceColor` at 10% alpha, the card edge. */
@Composable
public fun lucraHairlineBorder(): BorderStroke =
    BorderStroke(width = 1.dp, color = onSurfaceColor().copy(alpha = 0.10f))

/**
 * The `surfaceColor` card foundation: `shape`, a fill, and an optional [border].
 *
 * By default the card fills with [surfaceColor]; a different [containerColor] (for example a
 * translucent one over a backdrop blurred by [rememberLucraWindowBlur]) replaces that fill.
 */
@Composable
public fun LucraSurfaceCard(
    modifier: Modifier = Modifier,
    shape: Shape = LucraGlassDefaults.shape,
    containerColor: Color = surfaceColor(),
    border: BorderStroke? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // Clip comes first so the fill and content are cut to the shape. The border is added last with
    // the same shape, so it draws over the fill along the clipped edge. A null border adds
    // nothing.
    Box(
        modifier = modifier
            .clip(shape)
            .background(containerColor)
            .then(if (border != null) Modifier.border(border, shape) else Modifier),
        content = content,
    )
}
