/*
 * Runs the client's reward-sheet check and presentation as a suspending call.
 */
package com.vellazo.sdk.core

internal class RewardSheetCheck(
    private val receiver: LucraClient,
) {
    suspend operator fun invoke() = receiver.checkAndPresentRewardSheet()
}
