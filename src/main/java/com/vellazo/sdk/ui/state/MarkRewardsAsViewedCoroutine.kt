/*
 * Marks every reward item as viewed concurrently, then checks all results before deciding the
 * in-flight flag.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeSheetItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun LucraUiSdkViewModel.markRewardsAsViewedCoroutine(items: List<ClaimPrizeSheetItem>) {
        // coroutineScope waits for every async child; if one throws, the others are cancelled and
        // the exception propagates, skipping the flag check.
        coroutineScope {
            val results = items.map { item ->
                async { markRewardViewedAction(item) }
            }.awaitAll()

            // A single failed item clears the flag
            if (results.any { !it }) {
                // For example, results true, false, true reset the flag, while an empty item list
                // leaves it untouched.
                rewardsViewedInFlightOrDone = false
            }
        }
    }
