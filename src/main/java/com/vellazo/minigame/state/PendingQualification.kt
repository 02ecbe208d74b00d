/*
 * Names the qualification step the user still has to complete.
 */
package com.vellazo.minigame.state

internal enum class PendingQualification {
    VerifyId,
    AddFunds,
    Demographics,
}
