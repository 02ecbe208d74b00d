package com.vellazo.core.designsystem.ext

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centers a view horizontally by linking the start and end anchors to the parent.
 *
 * This function arranges the view such that its start and end edges are aligned
 * with the parent view's start and end edges, respectively, effectively centering
 * it horizontally within its parent.
 */
fun ConstrainScope.parentCenterHorizontal() {
    // With both sides linked and no fixed offset, the default bias of 0.5 centres the view.
    start.linkTo(this.parent.start)
    end.linkTo(this.parent.end)
}

/**
 * Centers a view vertically by linking the top and bottom anchors to the parent.
 *
 * This function arranges the view such that its top and bottom edges are aligned
 * with the parent view's top and bottom edges, respectively, effectively centering
 * it vertically within its parent.
 */
fun ConstrainScope.parentCenterVertically() {
    top.linkTo(this.parent.top)
    bottom.linkTo(this.parent.bottom)
}

/**
 * Centers a view both horizontally and vertically within its parent.
 */
fun ConstrainScope.parentCenter() {
    // Applies both axes, pinning all four edges to the parent.
    parentCenterHorizontal()
    parentCenterVertically()
}
