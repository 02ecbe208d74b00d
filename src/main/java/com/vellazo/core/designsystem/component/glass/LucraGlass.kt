package com.vellazo.core.designsystem.component.glass

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import dev.chrisbanes.haze.rememberHazeState

/**
 * Ambient backdrop record for glass surfaces; [LucraGlassBackdrop.None] when
 * nothing has been provided.
 */
val LocalLucraGlassBackdrop = staticCompositionLocalOf<LucraGlassBackdrop> {
    // Static local: providing a new value recomposes everything under the provider, not only the
    // readers.
    LucraGlassBackdrop.None
}

/**
 * Returns the ambient [LucraGlassBackdrop.Recorded] if there is one,
 * otherwise a remembered one backed by a new haze state.
 */
@Composable
fun rememberLucraGlassBackdrop(): LucraGlassBackdrop.Recorded {
    val ambient = LocalLucraGlassBackdrop.current
    // Called every time, even when the ambient record wins, so the remembered slots keep the same
    // order across compositions.
    val state = rememberHazeState()
    return remember(ambient, state) {
        // An ambient Recorded always wins; the new haze state is used only when none is provided.
        ambient as? LucraGlassBackdrop.Recorded ?: LucraGlassBackdrop.Recorded(state)
    }
}

@Composable
fun LucraGlassCard(
    modifier: Modifier = Modifier,
    shape: Shape = LucraGlassDefaults.shape,
    style: LucraGlassStyle = LucraGlassDefaults.cardStyle(),
    samples: Set<LucraGlassLayer>? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.lucraGlass(shape, style, samples),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
