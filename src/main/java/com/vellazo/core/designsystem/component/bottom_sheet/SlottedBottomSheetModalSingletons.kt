/*
 * Keeps composable content lambdas as properties of one object, so each lambda is created once and
 * every read returns the same instance. They serve as ready-made slot contents for a bottom sheet:
 * placeholders that draw nothing, a default header with sample title text, and a centered sample
 * body.
 */
package com.vellazo.core.designsystem.component.bottom_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.onBackgroundColor

object SlottedBottomSheetModalSingletons {
    /**
     * Empty slot content: invoking it emits no UI at all.
     */
    internal val lambda1:  @Composable () -> Unit = {}

    internal val lambda2:  @Composable () -> Unit = {}

    internal val lambda3:   @Composable () -> Unit = {
        DefaultSlottedBottomSheetHeader(title = "Bottom sheet title")
    }

    internal val lambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This line is padded 16dp above and below, and the next line adds only bottom
            // padding, so the gap between the two lines stays 16dp rather than 32dp.
            Text(
                "This is a sample content area",
                modifier = Modifier.padding(vertical = 16.dp),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center
            )
            Text(
                "You can put any content here",
                modifier = Modifier.padding(bottom = 16.dp),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center
            )
        }
    }
}
