/*
 * Holds the game detail screen's header, bottom sheet, sub-state and team-management permission,
 * and derives from them whether editing is allowed.
 */
package com.vellazo.recreational_game_detail.state

import com.vellazo.matchup.RecreationalGame

internal data class RecreationalGameDetailScreenState(
    val headerTitle: String = "MATCHUP DETAILS",
    val bottomSheetState: BottomSheetState = BottomSheetState.Closed,
    val screenSubState: ScreenSubState = ScreenSubState.Loading,
    val canManageTeams: Boolean = false,
) {
    /**
     * Editing needs canManageTeams, and a pending outcome blocks it only when its settlement is
     * Automated. For example, PendingOutcome with Automated settlement gives false, while Loading
     * with canManageTeams true gives true.
     */
    val canEdit: Boolean
        get() = canManageTeams && (screenSubState !is ScreenSubState.PendingOutcome ||
            screenSubState.settlementType != RecreationalGame.SettlementType.Automated)
}
