package com.vellazo.core.designsystem.component.lists

import androidx.compose.runtime.Composable

/** Shared composable lambda that shows a [StickyHeader] titled "Title". */
internal object ComposableSingletonsStickyHeader {
    /**
     * Created once with the object, so every caller shares one lambda instance.
     */
    val `stickyHeaderTitleLambda`: (@Composable () -> Unit) = { StickyHeader("Title") }
}
