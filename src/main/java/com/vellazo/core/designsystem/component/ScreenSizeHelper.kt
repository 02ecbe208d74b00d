/*
 * Gives a screen a full-size, vertically scrolling column and tells its content how tall the
 * visible area is. BoxWithConstraints measures the incoming bounds, and the inner Column passes
 * the box's maximum height to content, for example for use as a minimum height.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.vellazo.core.designsystem.theme.backgroundColor

@Composable
fun ScrollableMinScreenWrapper(
    modifier: Modifier = Modifier,
    backgroundColor: Color = backgroundColor(),
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable (Dp) -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The height is read from the outer box because verticalScroll removes the column's
            // upper height bound.
            content(this@BoxWithConstraints.maxHeight)
        }
    }
}
