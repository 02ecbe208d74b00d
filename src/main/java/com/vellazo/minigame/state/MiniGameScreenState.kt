/*
 * Holds the MiniGame screen's UI state. By default it is a practice game with no amount, loading
 * with a starting-session message and nothing pending.
 */
package com.vellazo.minigame.state

import com.vellazo.minigame.MiniGameMode
import com.vellazo.sdk.core.achievement.LucraAchievement

internal data class MiniGameScreenState(
    val gameId: String = "",
    val gameMode: MiniGameMode = MiniGameMode.Practice,
    val amount: Double? = null,
    val subState: SubState = SubState.Loading(message = "Starting session\u2026"),
    val pendingQualification: PendingQualification? = null,
    val activeAchievement: LucraAchievement? = null,
)
