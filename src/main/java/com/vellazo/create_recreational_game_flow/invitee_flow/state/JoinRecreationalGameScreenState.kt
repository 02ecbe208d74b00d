/*
 * Immutable screen model: header text plus the sub-state the invite screen renders.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.state

import com.vellazo.create_recreational_game_flow.common.state.GameFormat

data class JoinRecreationalGameScreenState(
    val headerTitle: String = "MATCHUP INVITE",
    val screenSubState: ScreenSubState = ScreenSubState.Loading
) {
    /**
     * Only the JoinMatchup sub-state can accept, and it needs a picked team unless the format is
     * FreeForAll.
     */
    val canAcceptInvite: Boolean
        get() = (screenSubState as? ScreenSubState.JoinMatchup)?.let {
            it.teamIdToJoin != null || it.gameFormat == GameFormat.FreeForAll
        } ?: false
}
