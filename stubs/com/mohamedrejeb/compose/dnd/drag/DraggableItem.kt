// Stands in for compose-dnd (com.mohamedrejeb.dnd:compose-dnd), not served: an item that can be dragged to the state's drop targets.
package com.mohamedrejeb.compose.dnd.drag

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.mohamedrejeb.compose.dnd.DragAndDropState

/** What a drop target learns about the item dropped on it. */
data class DraggedItemState<T>(val key: Any, val data: T, val dragAmount: Offset)

/** Scope of a draggable item's content: tells whether this item is being dragged. */
class DraggableItemScope(val key: Any, val isDragging: Boolean)

@Composable
fun <T> DraggableItem(
    state: DragAndDropState<T>,
    key: Any,
    data: T,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    dropTargets: List<Any> = emptyList(),
    draggableContent: (@Composable () -> Unit)? = null,
    content: @Composable DraggableItemScope.() -> Unit,
) {
    val holder = remember { arrayOfNulls<LayoutCoordinates>(1) }
    val currentData = rememberUpdatedState(data)
    val currentTargets = rememberUpdatedState(dropTargets)
    val isDragging = state.draggedItem?.key == key
    val dragged: @Composable () -> Unit = draggableContent ?: { DraggableItemScope(key, false).content() }
    val currentDragged = rememberUpdatedState(dragged)
    val gesture = Modifier.pointerInput(key, enabled, state) {
        if (!enabled) return@pointerInput
        val onStart: (Offset) -> Unit = {
            holder[0]?.let { coordinates ->
                state.startDrag(key, currentData.value, coordinates, currentTargets.value, currentDragged.value)
            }
        }
        val onDrag: (androidx.compose.ui.input.pointer.PointerInputChange, Offset) -> Unit = { change, amount ->
            change.consume()
            state.drag(amount)
        }
        if (state.dragAfterLongPress) {
            detectDragGesturesAfterLongPress(onStart, { state.endDrag(true) }, { state.endDrag(false) }, onDrag)
        } else {
            detectDragGestures(onStart, { state.endDrag(true) }, { state.endDrag(false) }, onDrag)
        }
    }
    Box(modifier = modifier.onGloballyPositioned { holder[0] = it }.then(gesture)) {
        DraggableItemScope(key, isDragging).content()
    }
}
