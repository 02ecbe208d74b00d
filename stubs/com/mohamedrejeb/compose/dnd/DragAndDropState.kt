// Stands in for compose-dnd (com.mohamedrejeb.dnd:compose-dnd), not served: the drag state shared by a container, its draggable items and drop targets.
package com.mohamedrejeb.compose.dnd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import com.mohamedrejeb.compose.dnd.drag.DraggedItemState

/** Holds the item being dragged, where it is, and the drop targets it may land on. */
class DragAndDropState<T>(val dragAfterLongPress: Boolean = false) {
    internal class DropTargetEntry<T>(
        var coordinates: LayoutCoordinates? = null,
        var onDrop: (DraggedItemState<T>) -> Unit = {},
        var onDragEnter: (DraggedItemState<T>) -> Unit = {},
        var onDragExit: (DraggedItemState<T>) -> Unit = {},
    )

    internal var containerCoordinates: LayoutCoordinates? = null
    internal val dropTargets = mutableMapOf<Any, DropTargetEntry<T>>()

    /** The item being dragged, or null when no drag is going on. */
    var draggedItem: DraggedItemState<T>? by mutableStateOf(null)
        private set

    internal var draggedContent: (@Composable () -> Unit)? by mutableStateOf(null)
    internal var draggedItemOrigin: Offset by mutableStateOf(Offset.Zero)
    internal var draggedItemSize: Size by mutableStateOf(Size.Zero)
    private var allowedTargets: List<Any> = emptyList()
    var hoveredDropTargetKey: Any? by mutableStateOf(null)
        private set

    internal fun startDrag(
        key: Any,
        data: T,
        itemCoordinates: LayoutCoordinates,
        dropTargets: List<Any>,
        content: @Composable () -> Unit,
    ) {
        val container = containerCoordinates ?: return
        draggedItemOrigin = container.localPositionOf(itemCoordinates, Offset.Zero)
        draggedItemSize = Size(itemCoordinates.size.width.toFloat(), itemCoordinates.size.height.toFloat())
        allowedTargets = dropTargets
        draggedContent = content
        draggedItem = DraggedItemState(key = key, data = data, dragAmount = Offset.Zero)
    }

    internal fun drag(amount: Offset) {
        val item = draggedItem ?: return
        val moved = item.copy(dragAmount = item.dragAmount + amount)
        draggedItem = moved
        val center = draggedItemOrigin + moved.dragAmount + Offset(draggedItemSize.width / 2f, draggedItemSize.height / 2f)
        val hovered = dropTargets.entries.firstOrNull { (targetKey, target) ->
            (allowedTargets.isEmpty() || targetKey in allowedTargets) && boundsOf(target)?.contains(center) == true
        }?.key
        if (hovered != hoveredDropTargetKey) {
            hoveredDropTargetKey?.let { dropTargets[it]?.onDragExit?.invoke(moved) }
            hovered?.let { dropTargets[it]?.onDragEnter?.invoke(moved) }
            hoveredDropTargetKey = hovered
        }
    }

    internal fun endDrag(drop: Boolean) {
        val item = draggedItem
        val target = hoveredDropTargetKey?.let { dropTargets[it] }
        if (item != null && target != null) {
            if (drop) target.onDrop(item) else target.onDragExit(item)
        }
        hoveredDropTargetKey = null
        draggedItem = null
        draggedContent = null
    }

    private fun boundsOf(target: DropTargetEntry<T>): Rect? {
        val container = containerCoordinates ?: return null
        val coordinates = target.coordinates?.takeIf { it.isAttached } ?: return null
        val topLeft = container.localPositionOf(coordinates, Offset.Zero)
        return Rect(topLeft, Size(coordinates.size.width.toFloat(), coordinates.size.height.toFloat()))
    }
}

@Composable
fun <T> rememberDragAndDropState(dragAfterLongPress: Boolean = false): DragAndDropState<T> =
    remember(dragAfterLongPress) { DragAndDropState(dragAfterLongPress) }
