// Stands in for compose-dnd (com.mohamedrejeb.dnd:compose-dnd), not served: the container that draws the dragged item over its content.
package com.mohamedrejeb.compose.dnd

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Composable
fun <T> DragAndDropContainer(
    state: DragAndDropState<T>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.onGloballyPositioned { state.containerCoordinates = it }) {
        content()
        val dragged = state.draggedItem
        val draggedContent = state.draggedContent
        if (enabled && dragged != null && draggedContent != null) {
            val density = LocalDensity.current
            val position = state.draggedItemOrigin + dragged.dragAmount
            Box(
                modifier = Modifier
                    .offset { IntOffset(position.x.roundToInt(), position.y.roundToInt()) }
                    .size(
                        with(density) { state.draggedItemSize.width.toDp() },
                        with(density) { state.draggedItemSize.height.toDp() },
                    )
            ) { draggedContent() }
        }
    }
}
