/*
 * Shows caller-supplied composable content in a modal dialog as a rounded, full-width, vertically
 * scrollable card with its children centered horizontally, plus optional 10dp spacers above and
 * below the content. The dialog ignores dismiss requests, so it stays on screen for as long as the
 * caller keeps it in composition.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.vellazo.core.designsystem.theme.surfaceColor

@Composable
fun CenteredOverlay(
    padding: Dp = 16.dp,
    includeTopBottomPadding: Boolean = true,
    backgroundColor: Color = surfaceColor(),
    content: @Composable () -> Unit
) {
    // Back presses and outside taps reach this empty lambda, so the dialog goes away only when the
    // caller stops calling CenteredOverlay.
    Dialog(onDismissRequest = { }) {
        // Modifier order matters here: background comes first so the color and rounded shape cover
        // the padded area, and padding sits outside verticalScroll so the inset stays fixed while
        // the content scrolls inside it.
        Column(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(padding) //inside padding
                .verticalScroll(rememberScrollState()) //enable scrolling if needed
                .fillMaxWidth(), //width for overlay content
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacers add to the inner padding, so with the defaults the content starts 16 +
            // 10 = 26dp below the card's top edge.
            if (includeTopBottomPadding) {
                Spacer(Modifier.height(10.dp))
            }
            content()
            if (includeTopBottomPadding) {
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
