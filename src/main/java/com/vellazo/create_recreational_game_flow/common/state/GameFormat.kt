/*
 * Closed set of game formats, each with a display label, plus a mapping onto the dialog
 * component's payout-info format.
 */
package com.vellazo.create_recreational_game_flow.common.state

import com.vellazo.core.designsystem.component.dialog.PayoutInfoFormat

sealed class GameFormat(val displayName: String) {
    data object FreeForAll : GameFormat("Free For All")
    data object TeamVTeam : GameFormat("Versus")

    companion object {
        /**
         * The when covers every sealed subclass with no else branch, so adding a new format stops
         * compilation until it is mapped here.
         */
        fun toPayoutInfoFormat(gameFormat: GameFormat): PayoutInfoFormat =
            when (gameFormat) {
                is TeamVTeam -> PayoutInfoFormat.TeamVTeam
                is FreeForAll -> PayoutInfoFormat.FreeForAll
            }
    }
}
