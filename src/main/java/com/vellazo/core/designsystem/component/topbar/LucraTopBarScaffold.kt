package com.vellazo.core.designsystem.component.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.glass.lucraGlassContentSource
import com.vellazo.core.designsystem.theme.LocalSafePadding

/**
 * Scaffold that overlays a top bar above the content, so content can scroll behind the top bar.
 * This wrapper measures the supplied top bar, feeds its height into the [PaddingValues] passed to [content],
 * and stacks 2 layers: the scrollable [content] and the top-bar overlay on top of it.
 *
 * @param topBar Scaffold top bar.
 * @param modifier A modifier for the scaffold root box.
 * @param blurContent Whether the scrolling content is frosted.
 * @param contentPaddingBottom Bottom inset; defaults to the bottom of [LocalSafePadding].
 * @param content The scrollable content, receiving the top-bar-aware `PaddingValues`.
 */
@Composable
fun LucraTopBarScaffold(
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    blurContent: Boolean = true,
    contentPaddingBottom: Dp = LocalSafePadding.current.bottom,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Read here because the onSizeChanged callback is not composable and cannot read LocalDensity
    // itself.
    val measuredDensity = LocalDensity.current
    // Starts at zero, so the first frame gives content no top padding until the bar has been
    // measured.
    var topBarHeight by remember { mutableStateOf(0.dp) }

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Z1: full-bleed (never padded), so content passes under the overlay top bar.
        Box(modifier = Modifier.fillMaxSize().lucraGlassContentSource(blurContent)) {
            // The box stays unpadded, so content must apply these values itself to start below the
            // bar.
            content(PaddingValues(top = topBarHeight, bottom = contentPaddingBottom))
        }
        // Z2: the top bar, then measure its height (px to Dp) for Z1's top padding.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .onSizeChanged { size ->
                    val height = with(measuredDensity) { size.height.toDp() }
                    // The new height becomes the top padding passed to content on its next
                    // composition, so a change in the bar's size moves the content's starting
                    // offset.
                    if (height != topBarHeight) topBarHeight = height
                },
        ) {
            // Declared after content, so it draws on top.
            topBar()
        }
    }
}
