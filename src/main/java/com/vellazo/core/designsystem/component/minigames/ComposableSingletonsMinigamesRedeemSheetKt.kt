/*
 * Holds composable lambdas that each build a fixed reward list from the preview factories and
 * render it with MinigamesRedeemSheetContent, always passing false and two empty callbacks, so
 * only the list differs between them.
 */
package com.vellazo.core.designsystem.component.minigames

import androidx.compose.runtime.Composable

object ComposableSingletonsMinigamesRedeemSheetKt {

    internal val singleDiscountPreview: @Composable () -> Unit = {
        val rewards = listOf(previewDiscountReward("1"))
        MinigamesRedeemSheetContent(rewards, false, {}, {})
    }

    /**
     * Three rewards with ids "1" to "3"; the third is a discount reward copied with an ACHIEVEMENT
     * source and its own subtitle, so one list mixes kinds and sources.
     */
    internal val mixedRewardsPreview: @Composable () -> Unit = {
        val rewards = listOf(
            previewDiscountReward("1"),
            previewPhysicalReward("2"),
            previewDiscountReward("3").copy(
                source = RedeemSource.ACHIEVEMENT,
                subtitle = "Play 5 games in a row",
            ),
        )
        MinigamesRedeemSheetContent(rewards, false, {}, {})
    }

    internal val singleCashPreview: @Composable () -> Unit = {
        val rewards = listOf(previewCashReward("1"))
        MinigamesRedeemSheetContent(rewards, false, {}, {})
    }

    internal val singlePhysicalPreview: @Composable () -> Unit = {
        val rewards = listOf(previewPhysicalReward("1"))
        MinigamesRedeemSheetContent(rewards, false, {}, {})
    }

    /**
     * The cash reward is copied with discountCode set to null.
     */
    internal val copiedCashPreview: @Composable () -> Unit = {
        val rewards = listOf(
            previewCashReward("1").copy(
                discountCode = null,
            ),
        )
        MinigamesRedeemSheetContent(rewards, false, {}, {})
    }

    /**
     * The physical reward is copied with isClaimable and hasValidReward both false.
     */
    internal val copiedPhysicalPreview: @Composable () -> Unit = {
        val rewards = listOf(
            previewPhysicalReward("1").copy(
                isClaimable = false,
                hasValidReward = false,
            ),
        )
        MinigamesRedeemSheetContent(rewards, false, {}, {})
    }
}
