/*
 * Groups a battle tier's id with its entry fee, player cap and prize pool.
 */
package com.vellazo.minigames_home.state

data class BattleTier(
    val id: String,
    val entryFee: Double,
    val maxPlayers: Int,
    val prizePool: Double
)
