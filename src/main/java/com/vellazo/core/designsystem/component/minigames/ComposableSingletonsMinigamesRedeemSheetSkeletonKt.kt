/*
 * Stores one composable lambda that renders MinigamesRedeemSheetSkeleton with no arguments.
 */
package com.vellazo.core.designsystem.component.minigames

import androidx.compose.runtime.Composable

object ComposableSingletonsMinigamesRedeemSheetSkeletonKt {

    internal val skeletonPreview: @Composable () -> Unit = {
        MinigamesRedeemSheetSkeleton()
    }
}
