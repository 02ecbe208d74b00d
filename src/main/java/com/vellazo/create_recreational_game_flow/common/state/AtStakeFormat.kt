/*
 * Closed set of stake kinds, each carrying a label for display.
 */
package com.vellazo.create_recreational_game_flow.common.state

sealed class AtStakeFormat(val displayName: String) {
    data object Cash : AtStakeFormat("Cash")
    data object Reward : AtStakeFormat("Rewards")
}
