package com.vellazo.core.designsystem.component.glass

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.vellazo.core.designsystem.theme.backgroundColor

/**
 * Full-screen glass surface.
 *
 *  • The background layer is recorded into the shared glass backdrop as
 *    [LucraGlassLayer.Background] and filled with [color]. Without a
 *    [backdrop], the default backdrop brush is painted over it; otherwise
 *    [backdrop] is drawn inside that layer.
 *  • [content] runs above the background with the recorded backdrop
 *    provided through [LocalLucraGlassBackdrop].
 */
@Composable
fun LucraGlassScreen(
    modifier: Modifier = Modifier,
    color: Color = backgroundColor(),
    backdrop: @Composable (BoxScope.() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // One layer is shared by the recording source and the provider below.
    val layer = rememberLucraGlassBackdrop()
    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .lucraGlassSource(layer, LucraGlassLayer.Background)
                .background(color)
                .then(
                    if (backdrop == null) {
                        // The default brush is used only when no custom backdrop is given, so the
                        // two never stack.
                        Modifier.background(LucraGlassDefaults.backdropBrush())
                    } else {
                        Modifier
                    },
                ),
        ) {
            backdrop?.invoke(this)
        }

        // Content is a sibling of the source box, so it is drawn above the recorded backdrop and
        // never captured into it.
        CompositionLocalProvider(LocalLucraGlassBackdrop provides layer) {
            content()
        }
    }
}
