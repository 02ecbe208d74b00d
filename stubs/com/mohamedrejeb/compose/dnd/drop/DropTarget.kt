// Stands in for compose-dnd (com.mohamedrejeb.dnd:compose-dnd), not served: marks a layout as a place where dragged items can be dropped.
package com.mohamedrejeb.compose.dnd.drop

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import com.mohamedrejeb.compose.dnd.DragAndDropState
import com.mohamedrejeb.compose.dnd.drag.DraggedItemState

fun <T> Modifier.dropTarget(
    key: Any,
    state: DragAndDropState<T>,
    onDrop: (state: DraggedItemState<T>) -> Unit = {},
    onDragEnter: (state: DraggedItemState<T>) -> Unit = {},
    onDragExit: (state: DraggedItemState<T>) -> Unit = {},
): Modifier = composed {
    val entry = remember(key, state) {
        DragAndDropState.DropTargetEntry<T>().also { state.dropTargets[key] = it }
    }
    entry.onDrop = onDrop
    entry.onDragEnter = onDragEnter
    entry.onDragExit = onDragExit
    DisposableEffect(key, state) {
        state.dropTargets[key] = entry
        onDispose { if (state.dropTargets[key] === entry) state.dropTargets.remove(key) }
    }
    onGloballyPositioned { entry.coordinates = it }
}
